// Stand-in for the QQ SDK's com.tencent.connect.share.QQShare (the app's share code calls it QqFriendShare): QQ is
// never installed here, so a share reports its error to the listener.
package com.tencent.connect.share;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.BaseApi;
import com.tencent.open.log.SLog;
import com.tencent.open.utils.Util;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class QQShare extends BaseApi {
    public QQShare(QQToken token) {
        super(token);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        SLog.info("openSDK_LOG.QQShare", "shareToQQ() -- start, req_type " + params.getInt("req_type"));
        if (Util.isQqVersionBelow(activity, "0")) {
            listener.onError(new UiError(-6, "QQ未安装", "com.tencent.mobileqq is not installed"));
            return;
        }
        listener.onError(new UiError(-6, "分享失败", "QQ sharing is not available here"));
    }
}
