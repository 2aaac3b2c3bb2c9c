// Stand-in for the QQ SDK's com.tencent.connect.auth.QQToken: app id, access token, expiry and openid of a QQ session.
package com.tencent.connect.auth;

import android.content.Context;

public class QQToken {
    private final String appId;
    private String accessToken;
    private String openId;
    private long expireTimeMillis = -1;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getOpenId() {
        return openId;
    }

    public void setAccessToken(String token, String expiresInSeconds) {
        this.accessToken = token;
        this.expireTimeMillis = 0;
        if (expiresInSeconds != null) {
            expireTimeMillis = System.currentTimeMillis() + Long.parseLong(expiresInSeconds) * 1000;
        }
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public boolean isSessionValid() {
        return accessToken != null && System.currentTimeMillis() < expireTimeMillis;
    }

    /** Keeps the openid of this app id in the SDK's preferences. */
    public void saveSession(Context context) {
        context.getSharedPreferences("openSdk.pref", Context.MODE_PRIVATE).edit().putString("openid_" + appId, openId).apply();
    }
}
