package com.huawei.hms.videoeditor.ui.support;

import android.util.Log;

import java.io.File;

/**
 * R8-merged static holder (several libraries' statics in one class); here only what the library
 * pieces in the build call: log helpers that write to android.util.Log, and a path to File.
 */
public final class HexUtil {
    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void log(Throwable t) {
        Log.w("HexUtil", t);
    }

    public static void logException(Exception e) {
        Log.e("HexUtil", "exception", e);
    }

    public static File toFile(String path) {
        return new File(path);
    }
}
