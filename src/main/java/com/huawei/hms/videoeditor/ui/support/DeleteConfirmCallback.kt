package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.ui.fragment.ZipListFragment

/**
 * Delete confirmation of the works archive list. As with the app's other delete dialogs, onCancel
 * carries out the deletion (ZipListRunnable deletes the selected archives and rescans).
 */
class DeleteConfirmCallback(private val fragment: ZipListFragment) : ConfirmDialog.DialogListener {

    override fun onConfirm() {

    }

    override fun onCancel() {
        fragment.executor?.submit(ZipListRunnable(fragment, 1))
        fragment.permissionChecked = false
        fragment.binding.apply {
            imageNumber.text = "已选(0)"
            all.text = "全选"
            llbom.visibility = View.GONE
        }
    }
}
