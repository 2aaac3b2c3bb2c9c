/*
 * Sends a CANCEL reset for one stream on an HTTP/2 connection, then removes that stream id from
 * the pending set while holding the connection's lock. An IOException during this work is ignored.
 */
package com.huawei.hms.videoeditor.ui.support

import java.io.IOException

class StreamCancelTask(
    name: String?,
    val connection: Http2Connection,
    val streamId: Int,
    val responseHeaders: List<Any?>,
    z: Boolean,
) : NamedRunnable(name, true) {
    override fun execute(): Long {
        val observer = connection.observer
        val headers = responseHeaders
        try {
            connection.writer.resetStream(streamId, ErrorCode.CANCEL)
            synchronized(connection) {
                connection.pendingStreamIds.remove(streamId)
            }
        } catch (ignored: IOException) {
        }
        return -1L
    }
}
