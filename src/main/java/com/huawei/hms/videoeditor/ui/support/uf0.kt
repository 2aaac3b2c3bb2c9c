package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.ui.video.VideoMultipleListActivity

/**
 * The video zip: writes zipPath from workDir (see r3.a) and reports to CompressFileCallback.
 */
class uf0(
    private val activity: VideoMultipleListActivity,
    private val zipPath: String,
    private val workDir: String,
    private val password: String?,
    private val type: String
) : Runnable {
    override fun run() {
        r3.a(zipPath, workDir, password, type, CompressFileCallback(activity, zipPath, workDir))
    }
}
