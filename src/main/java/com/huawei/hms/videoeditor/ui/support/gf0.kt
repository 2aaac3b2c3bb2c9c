package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.ui.video.VideoCutTimeActivity
import com.bellabex.compression.ui.video.VideoPlayActivity
import com.bellabex.compression.ui.video.VideoZipActivity

/**
 * After the output is scanned (kind 0 VideoCutTimeActivity, 1 VideoZipActivity): the result player opens
 * on it, the video list is told to refresh, and the job screen closes.
 */
class gf0(private val target: Any, private val kind: Int) : z60.a {
    override fun a() {
        if (kind == 0) {
            val activity = target as VideoCutTimeActivity
            activity.dismissLoading()
            VideoPlayActivity.Navigator.start(activity, activity.outputPath)
            LiveDataBus.getLiveData("REFRESH_VIDEO_LIST").postStickyValue("REFRESH_VIDEO_LIST")
            activity.finish()
        } else {
            val activity = target as VideoZipActivity
            activity.dismissLoading()
            VideoPlayActivity.Navigator.start(activity, activity.outputPath)
            LiveDataBus.getLiveData("REFRESH_VIDEO_LIST").postStickyValue("REFRESH_VIDEO_LIST")
            activity.finish()
        }
    }
}
