/*
 * Turns the cancel, confirm and close actions of an ad dialog into events dispatched under adKey,
 * then finishes the delegate activity or trims it down. Cancel and confirm each dispatch and then
 * finish the activity. Close acts only while activity.f is set: it either dispatches a cancel and
 * finishes, or shows the fallback dialog and dismisses activity.f.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Dialog;

import com.adsdk.annotation.Tagged;
import com.adsdk.core.DialogEventDispatcher;
import com.adsdk.dialog.ActionDialog;
import com.adsdk.dialog.FallbackDialog;
import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;

@Tagged(ids = {0, 79, 80, 81, 288, 291, 533, 1392})
public final class DialogActionHandler implements ActionDialog.Listener {
    public final TTDelegateActivity activity;
    public final String adKey;
    public final boolean keepOpen;
    public final Dialog fallbackDialog;

    public DialogActionHandler(TTDelegateActivity activity, String adKey, boolean keepOpen, FallbackDialog fallbackDialog) {
        this.activity = activity;
        this.adKey = adKey;
        this.keepOpen = keepOpen;

        // Stored as a plain Dialog and may be null; onClose checks it before showing it.
        this.fallbackDialog = fallbackDialog;
    }

    @Override
    public void onCancel(Dialog parent) {
        DialogEventDispatcher.dispatchCancel(adKey);
        this.activity.finish();
    }

    @Override
    public void onConfirm(Dialog parent) {
        DialogEventDispatcher.dispatchConfirm(adKey);
        this.activity.finish();
    }

    @Override
    public void onClose(Dialog parent) {
        TTDelegateActivity activity = this.activity;
        if (activity.f != null) {
            // With keepOpen set, closing behaves exactly like cancel; otherwise the activity stays
            // open and only activity.f goes away.
            if (keepOpen) {
                DialogEventDispatcher.dispatchCancel(adKey);
                activity.finish();
            } else {
                if (fallbackDialog != null) {
                    fallbackDialog.show();
                }
                activity.f.dismiss();
            }
        }
    }
}
