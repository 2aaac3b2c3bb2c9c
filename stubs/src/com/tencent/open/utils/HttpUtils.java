// Stand-in for the QQ SDK's com.tencent.open.utils.HttpUtils (obfuscated in the app as pk): the QQ open API is not
// reachable from here, so every request reports a network error to its listener.
package com.tencent.open.utils;

import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.open.log.SLog;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public final class HttpUtils {
    private HttpUtils() {
    }

    public static void requestAsync(QQToken token, Context context, String graphPath, Bundle params, String method, IUiListener listener) {
        SLog.info("openSDK_LOG.HttpUtils", "OpenApi requestAsync " + method + " " + graphPath);
        listener.onError(new UiError(-2, "网络连接异常，请检查后重试!", "the QQ open API is not reachable: " + graphPath));
    }
}
