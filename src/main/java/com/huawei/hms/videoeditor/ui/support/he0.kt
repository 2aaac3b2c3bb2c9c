package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellabex.compression.bean.MultipleItem
import com.bellabex.compression.ui.fragment.UnzipListFragment
import java.io.File

/**
 * Tapping a folder in the unzip browser opens it; tapping a file does nothing.
 */
class he0(private val fragment: UnzipListFragment) : BaseQuickAdapter.OnItemClickListener<MultipleItem> {
    override fun onClick(adapter: BaseQuickAdapter<MultipleItem, *>, view: View, position: Int) {
        val item = fragment.multipleItems[position]
        if (item.itemType == 1) {
            fragment.navigateToPath(item.data.filePath)
            fragment.loadFolder(File(item.data.filePath))
        }
    }
}
