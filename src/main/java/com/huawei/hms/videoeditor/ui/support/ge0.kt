package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellabex.compression.ui.fragment.UnzipListFragment
import java.io.File

/**
 * Tapping a folder name in the unzip browser's path bar goes back to that folder.
 */
class ge0(private val fragment: UnzipListFragment) : BaseQuickAdapter.OnItemClickListener<String> {
    override fun onClick(adapter: BaseQuickAdapter<String, *>, view: View, position: Int) {
        val path = fragment.rootPath + "/" + fragment.pathSegments.subList(0, position + 1).joinToString("/")
        fragment.navigateToPath(path)
        fragment.loadFolder(File(path))
    }
}
