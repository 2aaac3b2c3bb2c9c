/*
 * Runs once as a named runnable to write data for the given index range on the connection's
 * writer. An IOException fails the whole connection, and both paths return -1.
 */
package com.huawei.hms.videoeditor.ui.support

import java.io.IOException

/**
 * 写连接任务
 * @property connection Http2Connection
 * @property startIndex Int
 * @property endIndex Int
 */
class ConnectionWriteTask(
    qName: String?,
    val connection: Http2Connection,
    val startIndex: Int,
    val endIndex: Int
) : NamedRunnable(qName, true) {
    override fun runOnce(): Long {
        try {
            connection.writer.writeData(startIndex, endIndex, true)
        } catch (e: IOException) {
            connection.failConnection(e)
        }
        return -1L
    }
}
