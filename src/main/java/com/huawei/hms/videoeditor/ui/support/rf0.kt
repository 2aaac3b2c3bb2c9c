package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.ui.fragment.VideoListFragment

/**
 * Shows the loaded videos under path (main thread) in the works video list.
 */
class rf0(private val fragment: VideoListFragment, private val path: String) : (ArrayList<MediaInfo>) -> Unit {
    override fun invoke(list: ArrayList<MediaInfo>) {
        fragment.videoList.clear()
        fragment.videoList.addAll(list.filter { it.path.startsWith(path) })
        fragment.videoAdapter.submitList(fragment.videoList)
        fragment.videoAdapter.notifyDataSetChanged()
    }
}
