/*
 * When run, it removes the stream id from the connection's pending push requests while holding the
 * connection's lock, then returns -1.
 */
package com.huawei.hms.videoeditor.ui.support

class StreamResetTask(
    name: String, val connection: Http2Connection, val streamId: Int,
    val errorCode: ErrorCode,
) : NamedRunnable(name, true) {
    override fun execute(): Long {
        synchronized(connection) {
            connection.currentPushRequests.remove(streamId)
        }

        return -1
    }
}
