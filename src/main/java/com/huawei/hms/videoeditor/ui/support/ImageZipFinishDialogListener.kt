/*
 * Closes ImageZipActivity from either button of the finish dialog; only cancel first posts a
 * look_image event, before finish, so listeners still receive it.
 */
package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.ui.image.ImageZipActivity

class ImageZipFinishDialogListener(val activity: ImageZipActivity) : ConfirmDialog.DialogListener {
    override fun onConfirm() {
        activity. finish()
    }

    override fun onCancel() {
        LiveDataBus.getLiveData("look_image").postEvent("look_image")
        activity. finish()
    }
}
