package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.ui.video.VideoAddAudioActivity
import com.bellabex.compression.ui.video.VideoCutTimeActivity
import com.bellabex.compression.ui.video.VideoRotateActivity
import com.bellabex.compression.ui.video.VideoZipActivity

/**
 * After the output is scanned (also named ve0): ze0 opens the result player on the screen's outputPath,
 * tells the video list to refresh and closes the job screen (VideoCutTimeActivity, VideoZipActivity,
 * VideoAddAudioActivity or VideoRotateActivity). kind is the caller's case code; the screen decides.
 */
class gf0(private val target: BaseActivityKt<*>, kind: Int) : z60.a {
    override fun a() = ze0(1, target, when (target) {
        is VideoCutTimeActivity -> target.outputPath
        is VideoZipActivity -> target.outputPath
        is VideoAddAudioActivity -> target.outputPath
        else -> (target as VideoRotateActivity).outputPath
    }).a()
}
