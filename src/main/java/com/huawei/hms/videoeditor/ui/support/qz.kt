package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellabex.compression.ui.files.PhoneFileListActivity

/**
 * Tapping a folder name in the phone file manager's path bar goes back to that folder.
 */
class qz(private val activity: PhoneFileListActivity) : BaseQuickAdapter.OnItemClickListener<String> {
    override fun onClick(adapter: BaseQuickAdapter<String, *>, view: View, position: Int) {
        val path = activity.rootPath + "/" + activity.folderNames.subList(0, position + 1).joinToString("/")
        rz.open(activity, path)
    }
}
