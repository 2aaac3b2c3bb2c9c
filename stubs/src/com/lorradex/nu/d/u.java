// Stands for the vendor dialog callback com.lorradex.nu.d.u (not served).
package com.lorradex.nu.d;

import android.app.Dialog;

public interface u {
    void u(Dialog dialog);
}
