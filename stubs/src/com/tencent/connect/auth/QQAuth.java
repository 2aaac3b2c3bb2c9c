// Stand-in for the QQ SDK's com.tencent.connect.auth.QQAuth: holds the app's QQ token and its login agent.
package com.tencent.connect.auth;

public class QQAuth {
    public final QQToken token;
    public final AuthAgent agent;

    public QQAuth(String appId) {
        this.token = new QQToken(appId);
        this.agent = new AuthAgent(token);
    }
}
