package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.ui.fragment.AudioListFragment

/**
 * Delete confirmation of the works audio list. As with the app's other delete dialogs, onCancel
 * carries out the deletion (CallbackRunnable 14 deletes the selected files and reloads the list).
 */
class p3(private val fragment: AudioListFragment) : ConfirmDialog.DialogListener {

    override fun onConfirm() {

    }

    override fun onCancel() {
        fragment.executor?.submit(CallbackRunnable(fragment, 14))
        fragment.loaded = false
        fragment.binding.apply {
            imageNumber.text = "已选(0)"
            all.text = "全选"
            llbom.visibility = View.GONE
        }
    }
}
