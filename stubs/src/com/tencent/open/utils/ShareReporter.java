// Stand-in for the QQ SDK's API-result reporter (the app's share code calls it ShareReporter, its login code gm0):
// notes the result in the SDK log.
package com.tencent.open.utils;

import com.tencent.open.log.SLog;

public final class ShareReporter {
    private static final ShareReporter INSTANCE = new ShareReporter();

    public static ShareReporter getInstance() {
        return INSTANCE;
    }

    public void report(Object result, String api, String extra) {
        SLog.debug("openSDK_LOG.Report", api + " = " + result + " " + extra);
    }
}
