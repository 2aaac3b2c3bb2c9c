// Stand-in for the QQ SDK's com.tencent.connect.common.BaseApi (obfuscated in the app as v4; the app's share code
// calls it BaseShareApi): request parameters of a token, the OEM login flags (b, c, d, e), and starting QQ's activities.
package com.tencent.connect.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.open.log.SLog;
import com.tencent.tauth.IUiListener;

public class BaseApi {
    public static String b;
    public static String c;
    public static String d;
    public static boolean e;

    public final QQToken authState;

    public BaseApi(QQToken token) {
        this.authState = token;
    }

    /** The listener a request reports to. */
    public static IUiListener a(IUiListener listener) {
        return listener;
    }

    /** The common request parameters: format, access token, app id and openid. */
    public Bundle b() {
        Bundle bundle = new Bundle();
        bundle.putString("format", "json");
        if (authState != null && authState.getAccessToken() != null) {
            bundle.putString("access_token", authState.getAccessToken());
            bundle.putString("oauth_consumer_key", authState.getAppId());
            if (authState.getOpenId() != null) {
                bundle.putString("openid", authState.getOpenId());
            }
        }
        return bundle;
    }

    /** What the "download QQ" dialog offers: QQ is not installed here, so it only notes that. */
    public Runnable downloadAction() {
        return () -> SLog.warn("openSDK_LOG.BaseApi", "QQ is not installed");
    }

    public static void startForResult(Activity activity, Intent intent, int requestCode) {
        intent.putExtra("key_request_code", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startWithRequestCode(Activity activity, int requestCode, Intent intent, boolean withResult) {
        intent.putExtra("key_request_code", requestCode);
        if (withResult) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }
}
