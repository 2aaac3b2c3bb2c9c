// Stands for the SDK log switch AppUtils' log helpers read (an SDK internal, not served): off by default,
// lines go to android.util.Log.
package com.huawei.hms.videoeditor.ui.support;

import android.util.Log;

public final class LogConfig {
    public boolean enabled;
    public int level = Log.INFO;

    public static void log(int level, String tag, String msg) {
        Log.println(level, tag == null ? "" : tag, msg == null ? "" : msg);
    }
}
