/*
 * Decodes each listed image off the main thread, resizes it, encodes it to a file and reports the
 * files written. The two factories differ only in which size they fill, and Task treats any scale
 * above 0 as factor mode. Each written path goes into the static list under a lock, doInBackground
 * returns that list, and onPostExecute gives the listener a copy of it.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * ImageZipActivity's second and third modes: b() scales every image to a given width and height,
 * c() by a factor; both write the chosen format into DCIM/Compression. outputs collects the written
 * paths of the run, which the listener a gets when the task ends.
 */
public final class i9 {
    /**
     * Shared by all Task instances because it is static; writes lock on the list itself.
     */
    public static final ArrayList<String> outputs = new ArrayList<>();

    /** Encoder quality for jpg and webp. */
    public static final int QUALITY = 90;

    public interface a {
        void a(List list);
    }

    public static Task b(Context context, ArrayList<String> paths, int width, int height, String format, a listener) {
        return new Task(context, paths, width, height, 0f, format, listener);
    }

    public static Task c(Context context, ArrayList<String> paths, float scale, String format, a listener) {
        // A scale of 0 or below falls through to the fixed 0 x 0 size, so each file is skipped.
        return new Task(context, paths, 0, 0, scale, format, listener);
    }

    /**
     * Case-insensitive; anything other than png or webp, "jpg" and "jpeg" included, encodes as
     * JPEG.
     */
    static Bitmap.CompressFormat compressFormat(String format) {
        switch (format.toLowerCase(Locale.ROOT)) {
            case "png":
                return Bitmap.CompressFormat.PNG;
            case "webp":
                return Bitmap.CompressFormat.WEBP;
            default:
                return Bitmap.CompressFormat.JPEG;
        }
    }

    /**
     * Scales to width x height when scale is 0, else by scale. A file that can't be read is
     * skipped and logged.
     */
    public static final class Task extends AsyncTask<Void, Void, List<String>> {
        final Context context;
        final List<String> paths;
        final int width;
        final int height;
        final float scale;
        final String format;
        final a listener;

        Task(Context context, List<String> paths, int width, int height, float scale, String format, a listener) {
            this.context = context;
            // Copied so that later changes to the caller's list don't alter the run.
            this.paths = new ArrayList<>(paths);
            this.width = width;
            this.height = height;
            this.scale = scale;
            this.format = format;
            this.listener = listener;
        }

        @Override
        protected List<String> doInBackground(Void... params) {
            File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Compression");
            dir.mkdirs();
            // One stamp per run, so the files of a run differ only by their index.
            String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            // Example: "JPEG" gives "jpg" and "WebP" gives "webp"; the encoder itself is chosen
            // separately by compressFormat.
            String ext = format.toLowerCase(Locale.ROOT).equals("jpeg") ? "jpg" : format.toLowerCase(Locale.ROOT);
            for (int i = 0; i < paths.size(); i++) {
                String path = paths.get(i);
                Bitmap source = BitmapFactory.decodeFile(path);
                if (source == null) {
                    Log.e("i9", "not an image: " + path);
                    continue;
                }
                // Example: a 1000 x 600 image at scale 0.5 becomes 500 x 300; at 0.0004 both sides
                // round to 0 and are raised to 1.
                int w = scale > 0f ? Math.max(1, Math.round(source.getWidth() * scale)) : width;
                int h = scale > 0f ? Math.max(1, Math.round(source.getHeight() * scale)) : height;
                if (w <= 0 || h <= 0) {
                    Log.e("i9", "no size for " + path + ": " + w + "x" + h);
                    source.recycle();
                    continue;
                }
                Bitmap scaled = Bitmap.createScaledBitmap(source, w, h, true);
                // i is the index in paths, so skipped files leave gaps in the numbering.
                File out = new File(dir, stamp + "图片压缩" + i + "." + ext);
                try (OutputStream os = new FileOutputStream(out)) {
                    scaled.compress(compressFormat(format), QUALITY, os);
                    // Reached only when no IOException was thrown; the lock guards the static list
                    // shared by concurrent tasks.
                    synchronized (outputs) {
                        outputs.add(out.getAbsolutePath());
                    }
                } catch (IOException e) {
                    Log.e("i9", "cannot write " + out, e);
                }
                // createScaledBitmap can return the source itself when the size is unchanged, and
                // that bitmap must be recycled only once, below.
                if (scaled != source) {
                    scaled.recycle();
                }
                source.recycle();
            }
            return outputs;
        }

        @Override
        protected void onPostExecute(List<String> written) {
            if (listener != null) {
                // Runs on the main thread; the copy keeps the listener apart from the shared list.
                listener.a(new ArrayList<>(written));
            }
        }
    }
}
