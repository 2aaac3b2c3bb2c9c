// Stand-in for the QQ SDK's com.tencent.open.utils.Util (the app's share code calls it OpenSdkUtil): string, URL,
// file and installed-QQ-version helpers of the share code.
package com.tencent.open.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Static helpers for the share code: string, URL and file checks, file copying, the installed QQ
 * version read from the package manager and compared number by number, and the report bundle that
 * goes with a share intent. The storage-permission and app-directory checks read Global.context,
 * which Tencent's constructor sets; until then both return false.
 */
public final class Util {
    private Util() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isValidUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static boolean isValidPath(String path) {
        return path != null && new File(path).exists();
    }

    public static String truncate(int max, String s) {
        return s.length() > max ? s.substring(0, max) + "..." : s;
    }

    public static boolean hasSdCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean hasSdPermission() {
        Context context = Global.context;
        return context != null && context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    public static byte[] toUtf8Bytes(String s) {
        return s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8);
    }

    /** The installed QQ's version name, or null when QQ is not installed. */
    public static String qqVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return info.versionName;
        } catch (Exception e) {
            return null;
        }
    }

    /** Compares dotted version names number by number. */
    public static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** True when QQ is not installed or older than the given version. */
    public static boolean isQqVersionBelow(Context context, String version) {
        String installed = qqVersion(context);
        return installed == null || compareVersion(installed, version) < 0;
    }

    public static boolean isAppSpecificDir(String path) {
        Context context = Global.context;
        if (path == null || context == null) {
            return false;
        }
        File ext = context.getExternalFilesDir(null);
        return path.startsWith(context.getFilesDir().getParent()) || (ext != null && path.startsWith(ext.getParent()));
    }

    public static boolean copyFile(String from, String to) {
        File target = new File(to);
        File dir = target.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** A file URI for QQ to read the image from. */
    public static Uri getFileUri(Context context, String appId, String path) {
        return path == null ? null : Uri.fromFile(new File(path));
    }

    /** The report parameters that travel with a share intent. */
    public static Bundle buildReportBundle(String openId, String reportType, String act, String via, String appId,
                                           String type, String result, String errorCode, String typeResult,
                                           String loginStatus, String needReport) {
        Bundle b = new Bundle();
        b.putString("openid", openId);
        b.putString("report_type", reportType);
        b.putString("act_type", act);
        b.putString("via", via);
        b.putString("app_id", appId);
        b.putString("type", type);
        b.putString("result", result);
        b.putString("err_code", errorCode);
        b.putString("type_result", typeResult);
        b.putString("login_status", loginStatus);
        b.putString("need_report", needReport);
        return b;
    }

    /** The path of the app's own APK. */
    public static String getApkPath(Context context) {
        return context.getApplicationInfo().sourceDir;
    }
}
