/*
 * Wraps a RawSink given at construction and passes every write, flush, timeout and close call to
 * it unchanged, so a subclass can override only the calls it needs to change.
 */
package com.huawei.hms.videoeditor.ui.support

import java.io.IOException
import okio.Buffer
import okio.Timeout

abstract class ForwardingSink(
    private val delegate: RawSink
) : RawSink {

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        delegate.write(source, byteCount)
    }

    @Throws(IOException::class)
    override fun flush() {
        delegate.flush()
    }

    override fun timeout(): Timeout = delegate.timeout()

    @Throws(IOException::class)
    override fun close() {
        delegate.close()
    }

    @JvmName("delegate")
    fun delegate(): RawSink = delegate

    fun _deprecated_delegate(): RawSink = delegate

    /**
     * For example, a subclass named LoggingSink prints as LoggingSink(followed by the wrapped
     * sink's own toString).
     */
    override fun toString() = "${javaClass.simpleName}($delegate)"
}
