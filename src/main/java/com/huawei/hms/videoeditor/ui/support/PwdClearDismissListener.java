/*
 * Clears stored passwords through JniInterface when a dialog is dismissed, but only when
 * JniInterface.a is true. Any exception is swallowed, so dismissal itself never fails.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.DialogInterface;

import com.tencent.open.web.security.JniInterface;

    public final class PwdClearDismissListener implements DialogInterface.OnDismissListener {
        @Override
        public final void onDismiss(DialogInterface dialog) {
            try {
                if (JniInterface.a) {
                    JniInterface.clearAllPWD();
                }
            } catch (Exception e) {
            }

        }
    }
