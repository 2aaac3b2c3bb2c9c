/*
 * Reloads the activity's current folder when the rw callback a() fires, then shows a centered
 * move-success toast.
 */
package com.bellabex.compression.ui.files

import com.huawei.hms.videoeditor.ui.support.AppUtils
import com.huawei.hms.videoeditor.ui.support.rw

class MoveSuccessListener( private val activity: CopyFilesActivity) : rw  {
    override fun a() {
        val currentFolder = activity!!.currentFolder
        // Throws if currentFolder is still null.
        activity!!.loadFiles(currentFolder!!)
        AppUtils.showShortToastCenter(activity!!, "移动成功！")
    }
}
