package com.huawei.hms.videoeditor.ui.support

import android.content.Intent
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.ui.image.ImageZipActivity
import com.bellabex.compression.ui.image.ImageZipListActivity

class ImageZipFinishDialogListener(val activity: ImageZipActivity) : ConfirmDialog.DialogListener {
    /**
     * The "go and look" button opens the list of DCIM/Compression, where mode 1 wrote its files.
     */
    override fun onConfirm() {
        activity.startActivity(Intent(activity, ImageZipListActivity::class.java))
        activity. finish()
    }

    /**
     * Cancel posts look_image before finishing.
     */
    override fun onCancel() {
        LiveDataBus.getLiveData("look_image").postEvent("look_image")
        activity. finish()
    }
}
