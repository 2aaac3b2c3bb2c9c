package com.huawei.hms.videoeditor.ui.support

import java.io.Closeable
import java.io.IOException

/**
 * Stream and text helpers: closing without throwing, and an empty test that takes null.
 */
object IoUtils {
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            // Nothing more can be done with a stream that fails to close.
        }
    }

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.length == 0
}
