package com.huawei.hms.videoeditor.ui.support;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.activity.base.TTSevenScreenWebPageActivity;

@com.lorradex.bu.u(u = {0, 79, 80, 81, 288, 291, 533, 2066})
public final class WebPageTouchListener2 implements View.OnTouchListener {
    public final TTSevenScreenWebPageActivity activity;

    public WebPageTouchListener2(TTSevenScreenWebPageActivity activity) {
        this.activity = activity;
    }

    // While F is false the touch is not consumed, so the view handles it itself; otherwise Q's
    // onTouchEvent result decides.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (!this.activity.F) {
            return false;
        }
        return this.activity.Q.onTouchEvent(motionEvent);
    }
}
