/*
 * Passes each touch on a view to activity.P.onTouchEvent, but only while activity.F is true.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.MotionEvent;
import android.view.View;

import com.adsdk.annotation.Tagged;
import com.bytedance.sdk.openadsdk.core.activity.base.TTSevenScreenWebPageActivity;

@Tagged(ids = {0, 79, 80, 81, 288, 291, 533, 2064})
public final class WebPageTouchListener implements View.OnTouchListener {

    public final TTSevenScreenWebPageActivity activity;

    public WebPageTouchListener(TTSevenScreenWebPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        TTSevenScreenWebPageActivity activity = this.activity;
        if (!activity.F) {
            // Returning false leaves the event unconsumed, so the view's own handling goes ahead.
            return false;
        }
        return activity.P.onTouchEvent(event);
    }
}
