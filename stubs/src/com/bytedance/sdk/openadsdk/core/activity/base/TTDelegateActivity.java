// Stands for the Pangle ad SDK's TTDelegateActivity (not served): the dialogs its listeners close.
package com.bytedance.sdk.openadsdk.core.activity.base;

import android.app.Activity;
import android.app.Dialog;

public class TTDelegateActivity extends Activity {
    public Dialog f;
    public Dialog k_2;
}
