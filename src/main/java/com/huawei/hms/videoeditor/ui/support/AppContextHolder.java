package com.huawei.hms.videoeditor.ui.support;

import android.util.Log;

/**
 * R8-merged static holder (several libraries' statics in one class); here only the log helpers
 * that the CollectionUtils piece calls, writing to android.util.Log.
 */
public final class AppContextHolder {
    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logException(Exception e) {
        Log.e("AppContextHolder", "exception", e);
    }
}
