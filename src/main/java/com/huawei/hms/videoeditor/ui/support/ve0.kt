package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.ui.video.VideoAddAudioActivity
import com.bellabex.compression.ui.video.VideoPlayActivity
import com.bellabex.compression.ui.video.VideoRotateActivity

/**
 * After the output is scanned (kind 0 VideoAddAudioActivity, 1 VideoRotateActivity): the result player
 * opens on it, the video list is told to refresh, and the job screen closes.
 */
class ve0(private val target: Any, private val kind: Int) : z60.a {
    override fun a() {
        if (kind == 0) {
            val activity = target as VideoAddAudioActivity
            activity.dismissLoading()
            VideoPlayActivity.Navigator.start(activity, activity.outputPath)
            LiveDataBus.getLiveData("REFRESH_VIDEO_LIST").postStickyValue("REFRESH_VIDEO_LIST")
            activity.finish()
        } else {
            val activity = target as VideoRotateActivity
            activity.dismissLoading()
            VideoPlayActivity.Navigator.start(activity, activity.outputPath)
            LiveDataBus.getLiveData("REFRESH_VIDEO_LIST").postStickyValue("REFRESH_VIDEO_LIST")
            activity.finish()
        }
    }
}
