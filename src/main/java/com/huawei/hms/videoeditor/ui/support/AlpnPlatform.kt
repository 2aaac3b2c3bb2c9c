/*
 * Plugs ALPN into the OkHttp Platform through the standard SSLSocket parameter API.
 * configureTlsExtensions offers the protocol names before the handshake, and getSelectedProtocol
 * reads the negotiated name afterwards.
 */
package com.huawei.hms.videoeditor.ui.support

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform

internal class AlpnPlatform : Platform() {
    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        val sslParameters = sslSocket.sslParameters
        val names = Platform.alpnProtocolNames(protocols).toTypedArray()
        // Writing the parameters back with the setter is what applies the new protocol list to the
        // socket.
        sslParameters.applicationProtocols = names
        sslSocket.sslParameters = sslParameters
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? =
            try {
                when (val protocol = socket.applicationProtocol) {
                    // Both a null and an empty result mean nothing was negotiated, so both become
                    // null.
                    null, "" -> null
                    else -> protocol
                }
            } catch (e: UnsupportedOperationException) {
                null
            }

    companion object {
        /** Whether ALPN is available through [SSLSocket.getApplicationProtocol]. */

        val alpnSupported: Boolean = run {
            // For example, "11" parses to 11, and 11 >= 9 gives true. "1.8" fails toIntOrNull, so
            // the method lookup decides instead.
            val version = System.getProperty("java.specification.version")?.toIntOrNull()
            if (version != null) {
                version >= 9
            } else {
                try {
                    SSLSocket::class.java.getMethod("getApplicationProtocol")
                    true
                } catch (e: NoSuchMethodException) {
                    false
                }
            }
        }
    }
}
