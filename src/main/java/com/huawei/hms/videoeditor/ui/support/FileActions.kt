package com.huawei.hms.videoeditor.ui.support

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File

/**
 * Checks and opens a file the app has written (used when a compressed file is ready).
 */
object FileActions {

    /** True when path names a file that exists and is not empty; logs otherwise. */
    @JvmStatic
    fun checkFile(path: String?): Boolean {
        val ok = path != null && File(path).let { it.isFile && it.length() > 0 }
        if (!ok) Log.e("FileActions", "no file at $path")
        return ok
    }

    /** Offers the file to the apps that can view it, through the app's FileProvider. */
    @JvmStatic
    fun openFile(activity: Activity, path: String?) {
        if (!checkFile(path)) return
        val file = File(path!!)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        try {
            val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(intent, file.name))
        } catch (e: ActivityNotFoundException) {
            Log.e("FileActions", "no app opens $path")
        } catch (e: IllegalArgumentException) {
            // outside the FileProvider's paths
            Log.e("FileActions", "cannot share $path: ${e.message}")
        }
    }
}
