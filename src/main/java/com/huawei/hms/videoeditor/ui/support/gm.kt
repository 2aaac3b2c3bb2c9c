package com.huawei.hms.videoeditor.ui.support

import android.os.Environment
import android.view.View
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.ui.fragment.ImageListFragment

/**
 * Delete confirmation of the works image list. As with the app's other delete dialogs, onCancel
 * carries out the deletion: the selected images are deleted, dropped from the media store and the
 * list is scanned again.
 */
class gm(private val fragment: ImageListFragment) : ConfirmDialog.DialogListener {

    override fun onConfirm() {

    }

    override fun onCancel() {
        val context = fragment.requireActivity()
        val selected = fragment.getSelectedImages()
        fragment.executor!!.submit {
            for (item in selected) {
                jg.d(item.path)
                FileHelper.scanFile(context, item.path)
            }
            ScanHelper.scanByPath(
                context, Environment.getExternalStorageDirectory().path + "/DCIM/Compression",
                ImageListFragment.RefreshCallback(fragment)
            )
        }
        fragment.loaded = false
        fragment.binding.apply {
            imageNumber.text = "已选(0)"
            all.text = "全选"
            llbom.visibility = View.GONE
        }
    }
}
