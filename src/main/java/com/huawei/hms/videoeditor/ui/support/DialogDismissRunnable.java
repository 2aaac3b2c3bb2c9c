/*
 * Dismisses a DialogController's dialog if it is showing, first removing messages with what 1 from
 * the controller's handler. Any exception thrown while doing so is logged instead of propagated.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Dialog;

@SuppressWarnings("all")
public final class DialogDismissRunnable implements Runnable {

    public final DialogController holder;

    public DialogDismissRunnable(DialogController holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        Dialog dialog = holder.dialog;
        // Nothing happens when the dialog is null or already hidden.
        if (dialog != null && dialog.isShowing()) {
            try {
                holder.handler.removeMessages(1);
                holder.dialog.dismiss();
            } catch (final Exception ignored) {
                HexUtil.logException(ignored);
            }
        }
    }
}
