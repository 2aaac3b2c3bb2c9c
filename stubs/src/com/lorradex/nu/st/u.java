// Stands for the vendor three-button dialog callback com.lorradex.nu.st.u (not served).
package com.lorradex.nu.st;

import android.app.Dialog;

public interface u {
    void st(Dialog dialog);

    void u(Dialog dialog);

    void ye(Dialog dialog);
}
