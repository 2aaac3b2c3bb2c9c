package com.bellabex.compression.ui.image

import com.bellabex.compression.R
import com.bellabex.compression.tools.view.ConfirmDialog
import com.huawei.hms.videoeditor.ui.support.ViewClickDispatcher

/** Shares the picture on screen through the FileProvider; ViewClickDispatcher case 19 holds the work. */
fun ShowImageActivity.shareMedia() = ViewClickDispatcher(this, 19).onClick(binding.viewShare)

/** The confirm dialog under the usual "hint" title. */
fun ConfirmDialog.showDialogMessage(message: String, confirm: String) =
    showMessage(context.getString(R.string.hint), message, confirm)
