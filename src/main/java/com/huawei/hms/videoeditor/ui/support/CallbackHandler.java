/*
 * Turns messages posted to the given looper into callbacks on the holder's listener, so the
 * listener runs on that looper's thread.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class CallbackHandler extends Handler {
    public final ActivityLauncher.CallbackHolder callback;

    public CallbackHandler(ActivityLauncher.CallbackHolder callbackHolder, Looper looper) {
        super(looper);
        this.callback = callbackHolder;
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        ActivityLauncher.CallbackHolder callbackHolder = this.callback;
        // A what of 0 means success, with obj as the result; any other what becomes the UiError
        // code, and obj must then be a String or null.
        if (i == 0) {
            callbackHolder.callback.onComplete(message.obj);
        } else {
            callbackHolder.callback.onError(new com.tencent.tauth.UiError(i, (String) message.obj, null));
        }
    }
}
