/*
 * Flips the activity's boolean G on each click and shows the tt_mute or tt_unmute image in the
 * given ImageView to match the new value. The same new value is then passed to ye on the
 * activity's E. The activity and the ImageView are fixed at construction, so one listener instance
 * serves exactly one view.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.core.activity.base.TTNativePageActivity;

@com.lorradex.bu.u(u = {0, 79, 80, 81, 288, 291, 533, 1755})
public final class ma0 implements View.OnClickListener {

    public final TTNativePageActivity b;

    public final ImageView a;


    public ma0(TTNativePageActivity activity, ImageView muteView) {
        this.b = activity;
        this.a = muteView;
    }


    @Override
    public final void onClick(View view) {
        TTNativePageActivity activity = this.b;
        boolean muteEnabled = !activity.G;
        activity.G = muteEnabled;
        com.lorradex.mk.ig.u(activity.z_3, muteEnabled ? "tt_mute" : "tt_unmute", this.a);
        // G is read back after being written, so ye gets the same value that chose the image.
        this.b.E.ye(this.b.G);
    }

}
