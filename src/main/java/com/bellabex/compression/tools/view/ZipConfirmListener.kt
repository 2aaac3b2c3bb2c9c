/*
 * When a() runs, passes the zip dialog's output path, password input, archive path and format to
 * its callback.
 */
package com.bellabex.compression.tools.view

import com.huawei.hms.videoeditor.ui.support.rw

class ZipConfirmListener(private val dialog: ReNameZipDialog): rw {

    override fun a() {
        dialog.callback.onConfirm(dialog.outputPath,dialog.binding.inputText.text.toString(),dialog.zipPath,dialog.fileType)
    }

}
