package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.ui.fragment.ZipListFragment

/**
 * Shows the loaded archives under path (main thread) in the works archive list.
 */
class ZipListCallback(private val fragment: ZipListFragment, private val path: String) : (ArrayList<MediaInfo>) -> Unit {
    override fun invoke(list: ArrayList<MediaInfo>) {
        fragment.zipList.clear()
        fragment.zipList.addAll(list.filter { it.path.startsWith(path) })
        fragment.adapter.submitList(fragment.zipList)
        fragment.adapter.notifyDataSetChanged()
    }
}
