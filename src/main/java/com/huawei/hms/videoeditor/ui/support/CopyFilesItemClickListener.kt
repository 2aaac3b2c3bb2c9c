/*
 * Handles taps in the copy-files list. Any item whose type is not 2 is treated as a folder: the
 * path navigation is updated and that folder's files are loaded.
 */
package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellabex.compression.bean.MultipleItem
import com.bellabex.compression.ui.files.CopyFilesActivity
import java.io.File

class CopyFilesItemClickListener(private val activity: CopyFilesActivity) :
    BaseQuickAdapter.OnItemClickListener<MultipleItem> {
    override fun onClick(adapter: BaseQuickAdapter<MultipleItem, *>, view: View, position: Int) {
        // item type 2 is not opened as a folder
        if ((adapter.getItem(position)!! as MultipleItem).itemType != 2) {
            // The item is read from activity.items by the adapter position, so that list must stay
            // in the same order as the adapter's data.
            val data = activity.items[position].data
            activity.updatePathNavigation(data.filePath)
            activity.loadFiles(File(activity.items[position].data.filePath))
        }
    }
}
