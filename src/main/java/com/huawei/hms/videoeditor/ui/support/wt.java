/*
 * Wraps a path string as a compressor source, opening a new stream on each call that the caller
 * must close.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A compressor source read from a file path.
 */
public final class wt implements FileSource {
    public final String a;

    public wt(String path) {
        this.a = path;
    }

    @Override
    public String getPath() {
        // Unlike vt, the path is not made absolute.
        return a;
    }

    @Override
    public InputStream open() throws IOException {
        return new FileInputStream(a);
    }
}
