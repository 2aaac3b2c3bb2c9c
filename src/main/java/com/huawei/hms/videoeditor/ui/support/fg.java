package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Turns an output entry into a file path: a media-store Uri (as jg.k / jg.g make) into its DATA path, a
 * storage-relative path (as jg.h gives) into the absolute path under external storage.
 */
public final class fg {
    private fg() {
    }

    /** The file path of a media-store row; null when the Uri is null or has no row. */
    public static String a(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // no such row or no provider
        }
        return null;
    }

    /** An absolute path unchanged, a content Uri resolved, a relative path under external storage. */
    public static String a(Context context, String name) {
        if (name == null) {
            return null;
        }
        if (name.startsWith("content:") || name.startsWith("file:")) {
            return a(context, Uri.parse(name));
        }
        if (name.startsWith("/")) {
            return name;
        }
        return new File(Environment.getExternalStorageDirectory(), name).getAbsolutePath();
    }
}
