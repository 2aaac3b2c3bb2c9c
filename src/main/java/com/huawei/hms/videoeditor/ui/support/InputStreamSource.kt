package com.huawei.hms.videoeditor.ui.support

import java.io.IOException
import java.io.InputStream
import okio.Buffer
import okio.SegmentPool
import okio.Source
import okio.Timeout
import okio.isAndroidGetsocknameError

/**
 * A [Source] that reads from an [InputStream].
 */
internal class InputStreamSource(
    private val input: InputStream,
    private val timeout: Timeout
) : Source {
    override fun close() = input.close()

    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        if (byteCount == 0L) return 0L

        try {
            // Take a tail segment of the sink with room for at least one byte.
            timeout.throwIfReached()
            val tail = sink.writableSegment(1)
            // Copy at most what fits in the 8192-byte segment: with tail.limit 8000 and byteCount
            // 500, only 192 bytes are read.
            val maxToCopy = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()

            val bytesRead = input.read(tail.data, tail.limit, maxToCopy)
            if (bytesRead == -1) {
                // The tail segment got no bytes, so it is popped and pooled rather than left empty
                // in the sink.
                if (tail.pos == tail.limit) {
                    // We allocated a tail segment, but didn't end up needing it. Recycle!
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
                return -1L
            }
            tail.limit += bytesRead
            sink.size += bytesRead
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            // AssertionErrors that isAndroidGetsocknameError accepts become IOException; all
            // others propagate unchanged.
            if (e.isAndroidGetsocknameError) throw IOException(e)
            throw e
        }
    }

    override fun timeout(): Timeout = timeout

    override fun toString() = "source($input)"
}
