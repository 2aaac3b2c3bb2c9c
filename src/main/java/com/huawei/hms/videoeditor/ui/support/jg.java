package com.huawei.hms.videoeditor.ui.support;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Output-file helpers: new media-store entries for job results (k for videos, g for renamed audio), the
 * extension of a path, deleting a file and its media-store row, making a folder, the unzip folder path.
 */
public final class jg {
    private jg() {
    }

    /** A new video (or, for an image extension, image) entry "<yyyyMMdd_HHmmss><label><ext>" in DCIM/Compression; null when no row can be made. */
    public static Uri k(Context context, String ext, String label) {
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String type = mime("video", ext);
        return insert(context, type.startsWith("image/") ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_DCIM, time + label + ext, type);
    }

    /** A new audio entry "<name><ext>" in Music/Compression (the target of a rename). */
    public static Uri g(Context context, String ext, String name) {
        return insert(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MUSIC,
                name + ext, mime("audio", ext));
    }

    /** The unzip folder of that name, relative to external storage (fg.a makes it absolute). */
    public static String h(Context context, String name) {
        return Environment.DIRECTORY_DOWNLOADS + "/Compression/UnZip_List/" + name.trim();
    }

    /** The extension without the dot; "" when the name has none. */
    public static String f(String path) {
        if (path == null) {
            return "";
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** Deletes the file; false when there was none or it could not be deleted. */
    public static boolean d(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    /** Makes the folder; false when it already exists or cannot be made. */
    public static boolean b(String dir) {
        File file = new File(dir);
        return !file.exists() && file.mkdirs();
    }

    /** Removes the audio media-store row of that path. */
    public static int l(Context context, String path) {
        return remove(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, path);
    }

    /** Removes the video media-store row of that path. */
    public static int o(Context context, String path) {
        return remove(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, path);
    }

    private static String mime(String kind, String ext) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.replace(".", "").toLowerCase(Locale.ROOT));
        return type != null ? type : kind + "/*";
    }

    private static Uri insert(Context context, Uri collection, String root, String fileName, String mime) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, root + "/Compression");
        } else {
            File dir = new File(Environment.getExternalStoragePublicDirectory(root), "Compression");
            b(dir.getPath());
            values.put(MediaStore.MediaColumns.DATA, new File(dir, fileName).getAbsolutePath());
        }
        try {
            return context.getContentResolver().insert(collection, values);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int remove(Context context, Uri collection, String path) {
        try {
            return context.getContentResolver().delete(collection, MediaStore.MediaColumns.DATA + "=?",
                    new String[]{path});
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
