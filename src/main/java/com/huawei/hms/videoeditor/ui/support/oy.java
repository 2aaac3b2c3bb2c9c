package com.huawei.hms.videoeditor.ui.support;

import android.widget.FrameLayout;

/**
 * Listener of a Pangle splash request shown in the given container: a failed request ends the
 * request in flight and passes the error on to the splash screen.
 */
public final class oy implements h90.SplashListener {
    public final FrameLayout a;

    public oy(FrameLayout container) {
        this.a = container;
    }

    @Override
    public void onError(int code, String message) {
        my.g = false;
        my.d.w(message, code);
    }
}
