// Stands for the ad SDK's com.adsdk.dialog.FallbackDialog (not served).
package com.adsdk.dialog;

import android.app.Dialog;
import android.content.Context;

public class FallbackDialog extends Dialog {
    public FallbackDialog(Context context) {
        super(context);
    }
}
