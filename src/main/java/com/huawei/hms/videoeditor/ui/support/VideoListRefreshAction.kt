package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.databinding.ActivityVideoListBinding
import com.bellabex.compression.ui.video.VideoListActivity

class VideoListRefreshAction(@JvmField val activity: VideoListActivity) : BaseLambda(1) ,UnaryFunction<Boolean, UnitValue> {
    override fun invoke(p1: Boolean): UnitValue {
        // The list is rebuilt from the repository contents, and this same list instance is passed
        // to submitList.
        activity.videos.clear()
        val video = activity.videos
        video.addAll(MediaRepository.instance.mediaFiles)
        activity.videoAdapter!!.submitList(video)

        (activity.binding as ActivityVideoListBinding).viewList.postDelayed(DispatchTask(activity, 22), 100)
        return UnitValue.INSTANCE
    }

}
