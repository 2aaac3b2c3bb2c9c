/*
 * Declares a closeable, flushable sink that writes from an okio Buffer and exposes a Timeout.
 */
package com.huawei.hms.videoeditor.ui.support

import java.io.Closeable
import java.io.Flushable
import java.io.IOException
import okio.Buffer
import okio.Timeout

interface RawSink : Closeable, Flushable{


    @Throws(IOException::class)
    fun write(source: Buffer, byteCount: Long)

    @Throws(IOException::class)
    override fun flush()

    fun timeout(): Timeout

    @Throws(IOException::class)
    override fun close()

}
