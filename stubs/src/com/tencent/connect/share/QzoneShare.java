// Stand-in for the QQ SDK's com.tencent.connect.share.QzoneShare (the app's share code calls it QzoneShareApi): the
// share's type and what it requires; the app's code does the checks and starts QQ itself.
package com.tencent.connect.share;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.BaseApi;

public class QzoneShare extends BaseApi {
    public String shareType = "1";
    public boolean requiresTargetUrl = true;
    public boolean requiresTitle = true;

    public QzoneShare(QQToken token) {
        super(token);
    }
}
