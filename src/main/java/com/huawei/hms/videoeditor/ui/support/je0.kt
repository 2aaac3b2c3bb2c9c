package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.ui.fragment.UnzipListFragment
import java.io.File

/**
 * Delete confirmation of the works unzip browser. As with the app's other delete dialogs, onCancel
 * carries out the deletion: the checked files and folders are deleted and the folder is reloaded.
 */
class je0(private val fragment: UnzipListFragment) : ConfirmDialog.DialogListener {

    override fun onConfirm() {

    }

    override fun onCancel() {
        for (item in fragment.multipleItems) {
            if (item.data.isCheck) {
                File(item.data.filePath).deleteRecursively()
            }
        }
        fragment.loadFolder(fragment.currentFolder ?: fragment.downloadDir)
        fragment.selectionEnabled = false
        fragment.binding.apply {
            imageNumber.text = "已选(0)"
            all.text = "全选"
            llbom.visibility = View.GONE
        }
    }
}
