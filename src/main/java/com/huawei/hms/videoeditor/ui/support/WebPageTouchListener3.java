/*
 * Decides whether touches on the web page view of TTSevenScreenWebPageActivity are consumed,
 * keeping the down time and position on the activity between events.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.activity.base.TTSevenScreenWebPageActivity;

@com.lorradex.bu.u(u = {0, 79, 80, 81, 288, 291, 533, 2079})
public final class WebPageTouchListener3 implements View.OnTouchListener {
    public final TTSevenScreenWebPageActivity activity;

    public WebPageTouchListener3(TTSevenScreenWebPageActivity pageActivity) {
        this.activity = pageActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TTSevenScreenWebPageActivity pageActivity = this.activity;
        boolean consumed = false;
        // Unless F is set and G, d0, e0 and f0 are all clear, every event is passed on with false.
        if (pageActivity.F && !pageActivity.G && !pageActivity.d0 && !pageActivity.e0 && !pageActivity.f0) {
            int action = motionEvent.getAction();
            // Actions: 0 (down) records the time and position and passes on, 2 (move) is always
            // consumed, 1 (up) and 3 (cancel) go to the tap test, and any other action passes on.
            if (action != 0) {
                if (action != 1) {
                    if (action == 2) {
                        return true;
                    }
                    if (action != 3) {
                        return false;
                    }
                }
                // A short press that barely moved is passed on; anything else is consumed.
                TTSevenScreenWebPageActivity upActivity = this.activity;
                long elapsed = System.currentTimeMillis() - upActivity.X;
                float deltaX = Math.abs(motionEvent.getX() - upActivity.Y);
                float deltaY = Math.abs(motionEvent.getY() - upActivity.Z);
                int slop = com.lorradex.do_.iz.ye(this.activity.z_3, 5.0f);
                // For example, with a slop of 10, an up 150 ms after the down that moved 3 px each
                // way returns false; at 250 ms, or with 12 px of movement in x, it returns true.
                if (elapsed >= 200 || deltaX >= ((float) slop) || deltaY >= ((float) slop)) {
                    consumed = true;
                }
                return consumed;
            }
            this.activity.X = System.currentTimeMillis();
            TTSevenScreenWebPageActivity downActivity = this.activity;
            downActivity.Y = motionEvent.getX();
            downActivity.Z = motionEvent.getY();
            return false;
        }
        return false;
    }
}
