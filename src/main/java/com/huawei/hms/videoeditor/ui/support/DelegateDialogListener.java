/*
 * Reacts to three dialog callbacks on TTDelegateActivity, all tied to the stored ad id. st and u
 * each pass the id to a different zd method and then finish the activity.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Dialog;

import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;

@com.lorradex.bu.u(u = {0, 79, 80, 81, 288, 291, 533, 1396})
public final class DelegateDialogListener implements com.lorradex.nu.st.u {
    public final TTDelegateActivity activity;
    public final String adId;
    public final boolean finishOnConfirm;
    public final Dialog pendingDialog;

    public DelegateDialogListener(TTDelegateActivity activity, String str, boolean z, com.lorradex.nu.x dialog) {
        this.activity = activity;
        this.adId = str;
        this.finishOnConfirm = z;
        this.pendingDialog = dialog;
    }

    @Override
    public final void st(Dialog dialog) {
        com.lorradex.do_.zd.xd(this.adId);
        this.activity.finish();
    }

    @Override
    public final void u(Dialog dialog) {
        com.lorradex.do_.zd.st(this.adId);
        this.activity.finish();
    }

    @Override
    public final void ye(Dialog dialog) {
        // Does nothing unless the activity's k_2 is set. With the flag true it acts like st;
        // otherwise the pending dialog, if any, is shown before k_2 is dismissed, and the activity
        // stays open.
        if (this.activity.k_2 != null) {
            if (this.finishOnConfirm) {
                com.lorradex.do_.zd.xd(this.adId);
                this.activity.finish();
                return;
            }
            Dialog nextDialog = this.pendingDialog;
            if (nextDialog != null) {
                nextDialog.show();
            }
            this.activity.k_2.dismiss();
        }
    }
}
