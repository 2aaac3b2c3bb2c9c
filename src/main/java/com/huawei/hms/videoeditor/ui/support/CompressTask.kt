package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.ui.files.FilesMultipleListActivity

/**
 * The document zip: writes zipPath from workDir (see r3.a) and reports to FilesZipCallback. kind
 * is the caller's case code (FilesMultipleListActivity passes 1).
 */
class CompressTask(
    private val zipPath: String,
    private val workDir: String,
    private val password: String?,
    private val type: String,
    private val activity: FilesMultipleListActivity,
    private val kind: Int
) : Runnable {
    override fun run() {
        r3.a(zipPath, workDir, password, type, FilesZipCallback(activity, zipPath, workDir))
    }
}
