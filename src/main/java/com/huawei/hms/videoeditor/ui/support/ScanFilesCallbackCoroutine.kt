/*
 * Tells the callback whether mediaRepository.fileList is empty, passing true when it holds
 * nothing.
 */
package com.huawei.hms.videoeditor.ui.support

class ScanFilesCallbackCoroutine(private val callback: (Boolean) -> Unit, private val mediaRepository: MediaRepository) {
    operator fun invoke() {
        callback(mediaRepository.fileList.isEmpty())
    }
}
