/*
 * Finishes the held TTDelegateActivity whenever u is called with a Dialog; the dialog argument is
 * ignored, so any dialog routed here closes the whole activity.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Dialog;

import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;

@com.lorradex.bu.u(u = {0, 79, 80, 81, 288, 291, 533, 1390})
public final class ActivityFinishListener implements com.lorradex.nu.d.u {
    public final TTDelegateActivity activity;

    public ActivityFinishListener(TTDelegateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void u(Dialog dialog) {
        this.activity.finish();
    }
}
