// Stands for the Pangle ad SDK's TTSevenScreenWebPageActivity (not served): the touch state its listeners read.
package com.bytedance.sdk.openadsdk.core.activity.base;

import android.app.Activity;
import android.content.Context;
import android.view.GestureDetector;

public class TTSevenScreenWebPageActivity extends Activity {
    public boolean F;
    public boolean G;
    public boolean d0;
    public boolean e0;
    public boolean f0;
    public GestureDetector P;
    public GestureDetector Q;
    public long X;
    public float Y;
    public float Z;
    public Context z_3;
}
