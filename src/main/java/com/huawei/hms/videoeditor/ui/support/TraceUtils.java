/*
 * Forwards to Trace.setCounter, taking the value before the counter name.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.os.Trace;

public final class TraceUtils {
    public static void setCounter(long value, String str) {
        Trace.setCounter(str, value);
    }
}
