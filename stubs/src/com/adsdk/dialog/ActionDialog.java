// Stands for the ad SDK's com.adsdk.dialog.ActionDialog (not served): only its listener is used.
package com.adsdk.dialog;

import android.app.Dialog;

public final class ActionDialog {
    public interface Listener {
        void onCancel(Dialog parent);

        void onConfirm(Dialog parent);

        void onClose(Dialog parent);
    }
}
