// Stand-in for the QQ SDK's com.tencent.connect.UserInfo (obfuscated in the app as ke0): the user-info API of a token.
package com.tencent.connect;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.BaseApi;

public class UserInfo extends BaseApi {
    public UserInfo(QQToken token) {
        super(token);
    }
}
