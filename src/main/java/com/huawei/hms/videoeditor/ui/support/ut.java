package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * Compresses one source of a yt off the main thread and reports start, result or error to the
 * yt's listener on the main thread.
 */
public final class ut implements Runnable {
    public final yt a;
    public final Context b;
    public final FileSource c;

    public ut(yt zip, Context context, FileSource source) {
        this.a = zip;
        this.b = context;
        this.c = source;
    }

    @Override
    public final void run() {
        Handler main = new Handler(Looper.getMainLooper());
        final yt.Listener listener = a.d;
        if (listener != null) {
            main.post(listener::onStart);
        }
        try {
            final File out = a.compress(b, c);
            if (listener != null) {
                main.post(() -> listener.onFileZipped(out));
            }
        } catch (final Exception e) {
            if (listener != null) {
                main.post(() -> listener.onError(e));
            }
        }
    }
}
