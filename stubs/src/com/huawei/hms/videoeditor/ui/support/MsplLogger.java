// Stands for the Alipay SDK's mspl log helper (Alipay internals are not served): writes to android.util.Log.
package com.huawei.hms.videoeditor.ui.support;

import android.util.Log;

public final class MsplLogger {
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(Throwable t) {
        Log.e("mspl", "error", t);
    }
}
