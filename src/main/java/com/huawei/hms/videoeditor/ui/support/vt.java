/*
 * Wraps a File as a compressor source, giving its absolute path and a new stream on each open that
 * the caller must close.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A compressor source read from a File.
 */
public final class vt implements FileSource {
    public final File a;

    public vt(File file) {
        this.a = file;
    }

    @Override
    public String getPath() {
        return a.getAbsolutePath();
    }

    @Override
    public InputStream open() throws IOException {
        // A missing file throws here, not in the constructor.
        return new FileInputStream(a);
    }
}
