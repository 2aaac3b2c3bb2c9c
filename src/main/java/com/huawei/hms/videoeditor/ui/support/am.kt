package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.ui.image.ImageListActivity
import java.io.File

/**
 * The image zip: writes zipPath from workDir (see r3.a) and reports to ZipCompressCallback, which
 * scans the archive and then offers it to open (ActivityTask); the gathered workDir is removed first.
 */
class am(
    private val activity: ImageListActivity,
    private val zipPath: String,
    private val workDir: String,
    private val password: String?,
    private val type: String
) : Runnable {
    override fun run() {
        val done = ZipCompressCallback(activity, zipPath, zipPath)
        r3.a(zipPath, workDir, password, type, object : CompressListener {
            override fun onSuccess() {
                File(workDir).deleteRecursively()
                done.onSuccess()
            }

            override fun onError(message: String) = done.onError(message)
        })
    }
}
