package com.huawei.hms.videoeditor.ui.support;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Adapts an okio Buffer to OutputStream. Every call goes straight to the delegate.
 */
public final class WrappingOutputStream extends OutputStream {
    public final okio.BufferedSink delegate;

    public WrappingOutputStream(okio.Buffer outputBuffer) {
        this.delegate = outputBuffer;
    }

    @Override
    public final void close() throws IOException {
        // Closing this stream also closes the delegate.
        this.delegate.close();
    }

    @Override
    public final void flush() throws IOException {
        this.delegate.flush();
    }

    // Writes the low-order byte of the value as a single byte.
    @Override
    public final void write(int i) throws IOException {
        // Example: write(65) emits the single byte 65.
        this.delegate.writeByte(i);
    }

    @Override
    public final void write(@NonNull byte[] bytes) throws IOException {
        write(bytes, 0, bytes.length);
    }

    @Override
    public final void write(@NonNull byte[] bytes, int offset, int length) throws IOException {
        this.delegate.write(bytes, offset, length);
    }
}
