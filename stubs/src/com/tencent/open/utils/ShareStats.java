// Stand-in for the QQ SDK's call statistics that the app's share code calls ShareStats: notes the call in the SDK log.
package com.tencent.open.utils;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.open.log.SLog;

public final class ShareStats {
    private ShareStats() {
    }

    public static void recordCall(Context context, QQToken token, String api) {
        SLog.debug("openSDK_LOG.Stats", api + " appid " + (token == null ? null : token.getAppId()));
    }
}
