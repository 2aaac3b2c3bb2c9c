package com.huawei.hms.videoeditor.ui.support

import android.content.Context
import android.media.MediaScannerConnection
import android.provider.MediaStore
import java.io.File

/**
 * Keeps the media store in step with storage (a file is deleted with jg.d).
 */
object FileHelper {

    /**
     * Brings the media store up to date for one path: a file that exists is scanned in, the row of
     * a file that is gone is removed.
     */
    @JvmStatic
    fun scanFile(context: Context, path: String?) {
        if (path == null) {
            return
        }
        if (File(path).exists()) {
            MediaScannerConnection.scanFile(context.applicationContext, arrayOf(path), null, null)
            return
        }
        try {
            context.contentResolver.delete(
                MediaStore.Files.getContentUri("external"),
                MediaStore.Files.FileColumns.DATA + "=?", arrayOf(path)
            )
        } catch (e: RuntimeException) {
            // No media provider: nothing is indexed, so there is no row to remove.
        }
    }
}
