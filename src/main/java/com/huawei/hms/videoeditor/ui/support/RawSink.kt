package com.huawei.hms.videoeditor.ui.support

import java.io.Closeable
import java.io.Flushable
import java.io.IOException
import okio.Buffer as SinkBuffer
import okio.Timeout as SinkTimeout

/**
 * Usable with use {}. write, flush and close may throw IOException.
 */
interface RawSink : Closeable, Flushable{


    @Throws(IOException::class)
    fun write(source: SinkBuffer, byteCount: Long)

    @Throws(IOException::class)
    override fun flush()

    fun timeout(): SinkTimeout

    @Throws(IOException::class)
    override fun close()

}
