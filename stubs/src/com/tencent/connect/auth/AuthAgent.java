// Stand-in for the QQ SDK's com.tencent.connect.auth.AuthAgent (sign-in through the QQ app): QQ is never installed
// here, so the login reports its error to the listener.
package com.tencent.connect.auth;

import android.app.Activity;

import com.tencent.open.log.SLog;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class AuthAgent {
    private final QQToken token;

    public AuthAgent(QQToken token) {
        this.token = token;
    }

    /** Starts the QQ login of the activity. */
    public int f(Activity activity, IUiListener listener) {
        SLog.info("openSDK_LOG.AuthAgent", "doLogin appid " + token.getAppId());
        listener.onError(new UiError(-6, "QQ未安装", "com.tencent.mobileqq is not installed"));
        return -1;
    }
}
