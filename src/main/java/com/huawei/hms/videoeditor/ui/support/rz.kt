package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellabex.compression.bean.MultipleItem
import com.bellabex.compression.ui.files.PhoneFileListActivity
import java.io.File

/**
 * Tapping a folder in the phone file manager opens it (files are checked with their check box,
 * PhoneFileItemClickListener).
 */
class rz(private val activity: PhoneFileListActivity) : BaseQuickAdapter.OnItemClickListener<MultipleItem> {
    override fun onClick(adapter: BaseQuickAdapter<MultipleItem, *>, view: View, position: Int) {
        val item = activity.multipleItems[position]
        if (item.itemType == 1) {
            open(activity, item.data.filePath)
        }
    }

    companion object {
        /** Shows the folder at path: path bar, entries, and a cleared selection. */
        @JvmStatic
        fun open(activity: PhoneFileListActivity, path: String) {
            activity.loadFolderList(path)
            activity.loadFiles(File(path))
            activity.isBusy = false
            activity.binding.imageNumber.text = "已选(0)"
            activity.binding.all.text = "全选"
            activity.binding.llbom.visibility = View.GONE
        }
    }
}
