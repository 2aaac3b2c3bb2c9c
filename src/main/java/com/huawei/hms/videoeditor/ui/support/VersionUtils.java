/*
 * Looks up the versionName of package str through the context held in AppContextHolder2.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.content.pm.PackageManager;

public final class VersionUtils {
    public static String getVersionName(String str) {
        Context context = AppContextHolder2.context;
        if (context == null) {
            return "";
        }
        // Every failure, including a missing context or an unknown package, yields an empty
        // string; errors are logged through HexUtil.v under the tag h.
        try {
            return context.getPackageManager().getPackageInfo(str, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            HexUtil.v("h", "getVersion NameNotFoundException : " + e.getMessage());
            return "";
        } catch (Exception e) {
            HexUtil.v("h", "getVersion: " + e.getMessage());
            return "";
        } catch (Throwable t) {
            HexUtil.v("h", "throwable");
            return "";
        }
    }
}
