package com.huawei.hms.videoeditor.ui.support

/**
 * Called once a file task (FileCopyTask, DeleteFilesTask) has finished, on the main thread. Also
 * named CopyCallback and TaskCallback.
 */
interface rw {
    fun a()
}
