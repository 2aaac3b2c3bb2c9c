package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.ui.fragment.AudioListFragment

/**
 * Shows the loaded audio files under path (main thread) in the works audio list.
 */
class ScanResultCallback(private val fragment: AudioListFragment, private val path: String) : (ArrayList<MediaInfo>) -> Unit {
    override fun invoke(list: ArrayList<MediaInfo>) {
        fragment.videoList.clear()
        fragment.videoList.addAll(list.filter { it.path.startsWith(path) })
        fragment.adapter!!.submitList(fragment.videoList)
        fragment.adapter!!.notifyDataSetChanged()
    }
}
