package com.huawei.hms.videoeditor.ui.support;

import java.util.Locale;

/**
 * Time labels of the seek bar in VideoCutSizeHwActivity.
 */
public final class bc0 {
    private bc0() {
    }

    /** ms as mm:ss, or h:mm:ss from one hour on; a negative time shows as 00:00. */
    public static String a(long ms) {
        long seconds = Math.max(0L, ms) / 1000L;
        long hours = seconds / 3600L;
        long minutes = seconds % 3600L / 60L;
        long rest = seconds % 60L;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, rest);
    }
}
