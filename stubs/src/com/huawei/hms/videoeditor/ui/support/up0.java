// Stands for the Huawei HMS SDK's download-manager logger (not served): writes to android.util.Log.
package com.huawei.hms.videoeditor.ui.support;

import android.util.Log;

public final class up0 {
    public static void A(String tag, String message) {
        Log.i(tag, message);
    }

    public static void D(Exception e) {
        Log.w("up0", e);
    }
}
