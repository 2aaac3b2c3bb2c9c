package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.databinding.ActivityAudioMultipleListBinding
import com.bellabex.compression.ui.files.ApkMultipleListActivity

/**
 * End of the APK scan (ScanApkFilesJob): the found files fill the list, then DispatchTask 17
 * hides the loading and shows the empty view when nothing was found.
 */
class g2(private val activity: ApkMultipleListActivity) : (Boolean) -> Unit {
    override fun invoke(empty: Boolean) {
        activity.videoList.clear()
        activity.videoList.addAll(MediaRepository.instance.fileList)
        activity.adapter.submitList(activity.videoList)
        (activity.binding as ActivityAudioMultipleListBinding).mImageRecyclerView.postDelayed(DispatchTask(activity, 17), 100)
    }
}
