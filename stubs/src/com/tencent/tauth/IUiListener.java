// Stand-in for the QQ SDK's com.tencent.tauth.IUiListener (obfuscated in the app as ll): the result callback of QQ sign-in and share.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
