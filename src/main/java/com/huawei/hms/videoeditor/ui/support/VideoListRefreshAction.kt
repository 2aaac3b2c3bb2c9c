/*
 * Replaces the activity's video list with freshly loaded items, hands it to the adapter, then
 * posts a DispatchTask to the list view after 100 ms.
 */
package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.ActivityVideoListBinding
import com.bellabex.compression.ui.video.VideoListActivity

class VideoListRefreshAction(@JvmField val activity: VideoListActivity) : (ArrayList<MediaInfo>) -> Unit {
    override fun invoke(videos: ArrayList<MediaInfo>) {
        activity.videos.clear()
        val video = activity.videos
        video.addAll(videos)
        // The !! throws if the adapter has not been created yet.
        activity.videoAdapter!!.submitList(video)
        // the same list instance again: submitList alone would not redraw it
        activity.videoAdapter!!.notifyDataSetChanged()

        (activity.binding as ActivityVideoListBinding).viewList.postDelayed(DispatchTask(activity, 22), 100)
    }

}
