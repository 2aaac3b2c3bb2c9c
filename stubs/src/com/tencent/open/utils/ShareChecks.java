// Stand-in for the QQ SDK's pre-share check that the app's share code calls ShareChecks: a share is blocked when
// no application context is set, and then the listener gets the error.
package com.tencent.open.utils;

import com.tencent.open.log.SLog;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public final class ShareChecks {
    private ShareChecks() {
    }

    public static boolean isBlocked(String tag, IUiListener listener) {
        if (Global.context != null) {
            return false;
        }
        SLog.warn(tag, "share blocked: the QQ SDK has no application context");
        listener.onError(new UiError(-6, "分享失败", "no application context"));
        return true;
    }
}
