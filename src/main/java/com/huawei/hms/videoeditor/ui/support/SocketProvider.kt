/*
 * Declares one method for obtaining a Socket, which may return null.
 */
package com.huawei.hms.videoeditor.ui.support

import java.net.Socket

interface SocketProvider {
    fun getSocket(): Socket?
}
