// Stand-in for the device's media scanner behind MediaScannerConnection.scanFile(context, paths, ...): each path is
// indexed by the media provider stand-in ("scan_file"), then the listener hears of it, as on a device.
package com.bellabex.compression.host

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(MediaScannerConnection::class)
class MediaScannerStandIn {
    companion object {
        @JvmStatic
        @Implementation
        fun scanFile(context: Context, paths: Array<String>?, mimeTypes: Array<String>?,
                     callback: MediaScannerConnection.OnScanCompletedListener?) {
            paths?.forEach { path ->
                val out = context.contentResolver.call(MediaStore.AUTHORITY, "scan_file", path, null)
                @Suppress("DEPRECATION")
                callback?.onScanCompleted(path, out?.getParcelable<Uri>(Intent.EXTRA_STREAM))
            }
        }
    }
}
