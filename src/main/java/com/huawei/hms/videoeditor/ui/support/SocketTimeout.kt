/*
 * An okio AsyncTimeout tied to a socket. When the timeout fires it closes the socket so that
 * blocked reads and writes fail. It also builds the SocketTimeoutException reported to callers,
 * keeping any cause.
 */
package com.huawei.hms.videoeditor.ui.support

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level
import okio.AsyncTimeout

/**
 * Timeout class for [Socket].
 */
class SocketTimeout(private val socket: Socket) : AsyncTimeout() {
    override fun newTimeoutException(e: IOException?): IOException {
        val ioe = SocketTimeoutException("timeout")
        if (e != null) {
            ioe.initCause(e)
        }
        return ioe
    }

    override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            LOGGER.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: AssertionError) {
            // Only an AssertionError that has a cause and a "getsockname failed" message is logged
            // and swallowed; any other AssertionError is rethrown.
            if (e.cause != null && e.message?.contains("getsockname failed") == true) {
                LOGGER.log(Level.WARNING, "Failed to close timed out socket $socket", e)
            } else {
                throw e
            }
        }
    }
}
