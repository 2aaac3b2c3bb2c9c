// Stand-in for the QQ SDK's QQ-version check that the app's share code calls VersionUtil.
package com.tencent.open.utils;

import android.content.Context;

public final class VersionUtil {
    private VersionUtil() {
    }

    /** Compares the installed QQ's version with the given one; -1 when QQ is not installed. */
    public static int compareQqVersion(Context context, String version) {
        String installed = Util.qqVersion(context);
        return installed == null ? -1 : Util.compareVersion(installed, version);
    }
}
