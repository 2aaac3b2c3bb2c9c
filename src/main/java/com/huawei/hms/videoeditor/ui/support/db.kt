package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellabex.compression.ui.files.CopyFilesActivity
import java.io.File

/**
 * Tapping a folder name in the move screen's path bar goes back to that folder.
 */
class db(private val activity: CopyFilesActivity) : BaseQuickAdapter.OnItemClickListener<String> {
    override fun onClick(adapter: BaseQuickAdapter<String, *>, view: View, position: Int) {
        val path = activity.currentPath + "/" + activity.folderNames.subList(0, position + 1).joinToString("/")
        activity.updatePathNavigation(path)
        activity.loadFiles(File(path))
    }
}
