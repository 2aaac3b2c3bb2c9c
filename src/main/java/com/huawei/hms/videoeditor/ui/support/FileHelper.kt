package com.huawei.hms.videoeditor.ui.support

import android.content.Context
import android.media.MediaScannerConnection
import android.provider.MediaStore
import java.io.File

/**
 * Deletes files and keeps the media store in step with storage.
 */
object FileHelper {

    /**
     * Deletes the file; false when there was none or it could not be deleted.
     */
    @JvmStatic
    fun deleteFile(path: String?): Boolean {
        if (path == null) {
            return false
        }
        val file = File(path)
        return file.isFile && file.delete()
    }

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

    /**
     * The same as scanFile, after a file was deleted or changed.
     */
    @JvmStatic
    fun updateMediaStore(context: Context, path: String?) = scanFile(context, path)
}
