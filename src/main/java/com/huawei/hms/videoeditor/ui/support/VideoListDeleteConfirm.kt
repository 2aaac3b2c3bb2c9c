package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.ui.fragment.VideoListFragment

class VideoListDeleteConfirm(val fragment: VideoListFragment) : ConfirmDialog.DialogListener {

    override fun onConfirm() {

    }

    override fun onCancel() {
        // The executor must be set before cancel; the deletion (ActionRunnable2 15) runs on it.
        fragment.executor!!.submit(ActionRunnable2(fragment, 15))
        fragment.binding.apply {
            llbom.visibility = View.GONE
        }
    }
}
