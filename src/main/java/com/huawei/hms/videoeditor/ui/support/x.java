package com.huawei.hms.videoeditor.ui.support;

import android.util.Log;

/**
 * Logs an error: the message is appended to the prefix built by the caller, and the whole line goes to Log.e
 * under the tag.
 */
public final class x {
    private x() {
    }

    public static void j(StringBuilder sb, String msg, String tag) {
        sb.append(msg);
        Log.e(tag, sb.toString());
    }
}
