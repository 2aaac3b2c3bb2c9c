/*
 * Adapts an OutputStream to okio's Sink by draining a Buffer segment by segment. Each pass checks
 * the timeout, writes at most one segment's readable bytes, and shrinks both the remaining count
 * and the buffer's size. flush and close go straight to the stream.
 */
package com.huawei.hms.videoeditor.ui.support

import java.io.OutputStream
import okio.Buffer
import okio.SegmentPool
import okio.Sink
import okio.Timeout
import okio.checkOffsetAndCount

class OutputStreamSink(
    private val sink: OutputStream,
    private val timeout: Timeout) : Sink {
    override fun write(source: Buffer, byteCount: Long) {
        // Throws when byteCount is negative or larger than the bytes buffered.
        checkOffsetAndCount(source.size, 0, byteCount)
        var mByteCount = byteCount
        while (mByteCount > 0L) {
            timeout.throwIfReached()
            val head = source.head
            val toCopy = minOf(mByteCount, (head!!.limit - head.pos).toLong()).toInt()
            sink.write(head.data, head.pos, toCopy)
            head.pos += toCopy
            mByteCount -= toCopy.toLong()
            source.size -= toCopy.toLong()
            // A drained head segment is unlinked and pooled, so the next pass reads the following
            // segment.
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
        }
    }

    override fun flush() = sink.flush()

    override fun close() = sink.close()

    override fun timeout() = timeout

    override fun toString() = "sink($sink)"
}
