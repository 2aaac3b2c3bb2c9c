// Stand-in for the Huawei network kit's Logger (com.huawei.hms.framework.common, not served): writes to
// android.util.Log.
package com.huawei.hms.framework.common;

import android.util.Log;

public final class Logger {
    public static void v(String tag, Object msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
