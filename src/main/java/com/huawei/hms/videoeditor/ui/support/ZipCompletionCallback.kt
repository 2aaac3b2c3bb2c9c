package com.huawei.hms.videoeditor.ui.support

import android.app.Activity
import java.io.File

/**
 * Runs once a new archive has been scanned into the media store: removes the folder its files were
 * gathered in (ReNameZipDialog copies the chosen files there). kind is the caller's case code
 * (the zip screens passed 0, 1 or 2); every case does the same. Also named ZipCallback,
 * ZipListRefresher and ZipFinishHandler.
 */
class ZipCompletionCallback(
    private val kind: Int,
    private val activity: Activity,
    private val workDir: String
) : z60.a {
    override fun a() {
        File(workDir).deleteRecursively()
    }
}
