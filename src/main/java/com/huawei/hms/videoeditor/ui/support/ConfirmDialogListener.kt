package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.ui.video.VideoMultipleListActivity

class ConfirmDialogListener(activity: VideoMultipleListActivity) : ConfirmDialog.DialogListener {
    val activity = activity
    /**
     * Both buttons close the activity. Only the look button (onCancel) first posts look_zip_file so its observers can
     * react.
     */
    override fun onConfirm() {
        activity.finish()
    }

    override fun onCancel() {
        LiveDataBus.getLiveData("look_zip_file").post("look_zip_file")
        activity.finish()
    }

}
