package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.ui.video.VideoPlayActivity
import kotlin.jvm.internal.Ref

/**
 * After the output is scanned (kind 0 VideoClearLogoActivity with the path in a Ref.ObjectRef, 1
 * VideoMontageActivity with the path): the result player opens on it, the video list is told to refresh,
 * and the job screen closes.
 */
class ze0(private val kind: Int, private val activity: BaseActivityKt<*>, private val output: Any?) : z60.a {
    override fun a() {
        @Suppress("UNCHECKED_CAST")
        val path = if (kind == 0) (output as Ref.ObjectRef<String>).element else output as String
        activity.dismissLoading()
        VideoPlayActivity.Navigator.start(activity, path)
        LiveDataBus.getLiveData("REFRESH_VIDEO_LIST").postStickyValue("REFRESH_VIDEO_LIST")
        activity.finish()
    }
}
