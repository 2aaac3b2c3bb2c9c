package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.ui.image.ImageListActivity

/**
 * The image zip: writes zipPath from workDir (see r3.a) and reports to ZipCompressCallback.
 */
class am(
    private val activity: ImageListActivity,
    private val zipPath: String,
    private val workDir: String,
    private val password: String?,
    private val type: String
) : Runnable {
    override fun run() {
        r3.a(zipPath, workDir, password, type, ZipCompressCallback(activity, zipPath, workDir))
    }
}
