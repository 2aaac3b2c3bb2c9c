package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.ui.fragment.VideoListFragment

class VideoListDeleteConfirm(val fragment: VideoListFragment) : ConfirmDialog.DialogListener {

    override fun onConfirm() {

    }

    override fun onCancel() {
        // The executor must be set before cancel; the refresh runs on it, not here.
        fragment.executor!!.submit { fragment.refreshAdapter() }
        fragment.getBinding().apply {
            llbom.visibility = View.GONE
        }
    }
}
