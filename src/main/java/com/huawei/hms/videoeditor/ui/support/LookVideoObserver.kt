package com.huawei.hms.videoeditor.ui.support

import androidx.lifecycle.Observer
import com.bellabex.compression.ui.video.VideoListActivity

/**
 * look_video in VideoListActivity (kind 3): the list closes so the Works tab behind it shows the videos.
 */
class LookVideoObserver(private val activity: VideoListActivity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        activity.finish()
    }
}
