/*
 * Gives yt.compress an image behind a content Uri. open() reads it through the content resolver of
 * the builder's context, and getPath() returns the Uri's path, from which compress takes the
 * extension of small copies.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * A compressor source read from a content Uri through the builder's context.
 */
public final class xt implements FileSource {
    public final yt.a a;
    public final Uri b;

    public xt(yt.a builder, Uri uri) {
        this.a = builder;
        this.b = uri;
    }

    @Override
    public String getPath() {
        return b.getPath();
    }

    @Override
    public InputStream open() throws IOException {
        InputStream in = a.a.getContentResolver().openInputStream(b);
        // A null stream is turned into FileNotFoundException, so compress sees it as an
        // IOException like any other read failure.
        if (in == null) {
            throw new FileNotFoundException(b.toString());
        }
        return in;
    }
}
