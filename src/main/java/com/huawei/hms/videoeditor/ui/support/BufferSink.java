/*
 * Contract for a closeable, flushable sink that takes byteCount bytes from a source of type d and
 * exposes an okio Timeout for its operations.
 */
package com.huawei.hms.videoeditor.ui.support;

import okio.Timeout;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface BufferSink extends Closeable, Flushable {
    void write(com.huawei.hms.network.embedded.d source, long byteCount) throws IOException;

    @Override
    void flush() throws IOException;

    Timeout timeout();

    @Override
    void close() throws IOException;
}
