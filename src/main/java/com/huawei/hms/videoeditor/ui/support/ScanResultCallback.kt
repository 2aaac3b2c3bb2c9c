package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.ui.fragment.AudioListFragment

/**
 * End of the audio scan (scanAudiosByPath): the found files fill the works audio list (main thread).
 */
class ScanResultCallback(private val fragment: AudioListFragment) : (Boolean) -> Unit {
    override fun invoke(empty: Boolean) {
        fragment.videoList.clear()
        fragment.videoList.addAll(MediaRepository.instance.videoList)
        fragment.adapter!!.submitList(fragment.videoList)
        fragment.adapter!!.notifyDataSetChanged()
    }
}
