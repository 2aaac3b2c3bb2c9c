/*
 * Replaces the activity's videoList with the given videos, submits a copy to adapter, and after
 * 100 ms posts a CallbackRunnable on the recycler view.
 */
package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.ActivityVideoMultipleList02Binding
import com.bellabex.compression.ui.video.VideoMultipleListActivity

class VideoListRefresher(private val activity: VideoMultipleListActivity) : (ArrayList<MediaInfo>) -> Unit {
    override operator fun invoke(videos: ArrayList<MediaInfo>) {
        with(activity) {
            videoList.clear()
            videoList.addAll(videos)
            // A copy, so later clear and addAll on videoList leave the submitted list unchanged.
            adapter!!.submitList(ArrayList(videoList))
            (binding as ActivityVideoMultipleList02Binding).mImageRecyclerView.postDelayed(CallbackRunnable(this, 18), 100)
        }
    }
}
