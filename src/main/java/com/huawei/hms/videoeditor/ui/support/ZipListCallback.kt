package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.ui.fragment.ZipListFragment

/**
 * End of the archive scan (scanFilesZip): the found archives fill the works archive list (main thread).
 */
class ZipListCallback(private val fragment: ZipListFragment) : (Boolean) -> Unit {
    override fun invoke(empty: Boolean) {
        fragment.zipList.clear()
        fragment.zipList.addAll(MediaRepository.instance.fileList)
        fragment.adapter.submitList(fragment.zipList)
        fragment.adapter.notifyDataSetChanged()
    }
}
