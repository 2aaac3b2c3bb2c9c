package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Image compressor of ImageZipActivity's first mode: each source is written again into the target
 * folder as a JPEG of lower quality, at its own size. A source of at most c KB is copied as it is.
 * Built from a yt.a; the caller queues one ut per source, each reporting to the listener d.
 */
public final class yt {
    /** JPEG quality of the compressed copies. */
    public static final int QUALITY = 60;

    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    /** Target folder. */
    public final String b;
    /** Sources at or below this many KB are copied unchanged. */
    public final int c;
    /** Told of the start, of each written file and of errors. */
    public final Listener d;
    /** Sources still to queue; the caller removes each one it queues. */
    public final List<FileSource> f;

    public yt(a builder) {
        this.b = builder.b;
        this.c = builder.c;
        this.d = builder.e;
        this.f = builder.g;
    }

    /**
     * Writes the compressed copy of source into the target folder and returns it.
     */
    public File compress(Context context, FileSource source) throws IOException {
        byte[] data;
        try (InputStream in = source.open()) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            data = buffer.toByteArray();
        }
        File dir = new File(b);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + b);
        }
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        int seq = SEQUENCE.incrementAndGet();
        if (data.length <= c * 1024L) {
            String path = source.getPath();
            int dot = path == null ? -1 : path.lastIndexOf('.');
            String ext = dot == -1 || dot < path.lastIndexOf('/') ? ".jpg" : path.substring(dot);
            File out = new File(dir, stamp + "图片压缩_" + seq + ext);
            try (OutputStream os = new FileOutputStream(out)) {
                os.write(data);
            }
            return out;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            throw new IOException("not an image: " + source.getPath());
        }
        File out = new File(dir, stamp + "图片压缩_" + seq + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os)) {
                throw new IOException("cannot encode " + source.getPath());
            }
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    public interface Listener {
        void onStart();

        void onFileZipped(File file);

        void onError(Throwable e);
    }

    /**
     * Builder. a is the context, b the target folder, c the size in KB below which sources are
     * copied, e the listener, g the sources. d and f hold the caller's rename and filter hooks,
     * which this compressor does not read: it names the copies itself and takes every source.
     */
    public static final class a {
        public final Context a;
        public String b;
        public int c = 100;
        public Object d;
        public Listener e;
        public Object f;
        public final List<FileSource> g = new ArrayList<>();

        public a(Context context) {
            this.a = context;
        }
    }
}
