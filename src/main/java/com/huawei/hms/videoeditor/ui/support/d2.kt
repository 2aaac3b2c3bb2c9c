package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.ui.files.ApkMultipleListActivity

/**
 * The APK zip: writes zipPath from workDir (see r3.a) and reports to ApkCompressCallback. kind is
 * the caller's case code (ApkMultipleListActivity passes 0).
 */
class d2(
    private val zipPath: String,
    private val workDir: String,
    private val password: String?,
    private val type: String,
    private val activity: ApkMultipleListActivity,
    private val kind: Int
) : Runnable {
    override fun run() {
        r3.a(zipPath, workDir, password, type, ApkCompressCallback(activity, zipPath, workDir))
    }
}
