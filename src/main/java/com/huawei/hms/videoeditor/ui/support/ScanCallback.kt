package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.databinding.ActivityAudioMultipleListBinding
import com.bellabex.compression.ui.files.FilesMultipleListActivity

/**
 * End of the document scan (MediaRepository.scanFiles): the found files fill the list, then
 * DispatchTask 18 hides the loading and shows the empty view when nothing was found.
 */
class ScanCallback(private val activity: FilesMultipleListActivity) : (Boolean) -> Unit {
    override fun invoke(empty: Boolean) {
        activity.mediaList.clear()
        activity.mediaList.addAll(MediaRepository.instance.fileList)
        activity.adapter.submitList(activity.mediaList)
        (activity.binding as ActivityAudioMultipleListBinding).mImageRecyclerView.postDelayed(DispatchTask(activity, 18), 100)
    }
}
