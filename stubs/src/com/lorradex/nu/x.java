// Stands for the vendor dialog class com.lorradex.nu.x (not served).
package com.lorradex.nu;

import android.app.Dialog;
import android.content.Context;

public class x extends Dialog {
    public x(Context context) {
        super(context);
    }
}
