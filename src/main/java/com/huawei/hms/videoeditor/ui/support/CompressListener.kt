package com.huawei.hms.videoeditor.ui.support

/**
 * Outcome of writing an archive (r3 / uf0 / d2 / CompressTask / am). Also named
 * FileCompressor.CompressListener. Called on the archive job's thread.
 */
interface CompressListener {
    fun onSuccess()

    fun onError(message: String)
}
