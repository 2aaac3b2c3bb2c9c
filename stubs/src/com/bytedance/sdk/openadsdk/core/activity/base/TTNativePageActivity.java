// Stands for the Pangle ad SDK's TTNativePageActivity (not served): its mute flag and the player it tells.
package com.bytedance.sdk.openadsdk.core.activity.base;

import android.app.Activity;
import android.content.Context;

public class TTNativePageActivity extends Activity {
    public interface Player {
        void ye(boolean mute);
    }

    public boolean G;
    public Context z_3;
    public Player E;
}
