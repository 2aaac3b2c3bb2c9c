package com.huawei.hms.videoeditor.ui.support

import androidx.lifecycle.Observer
import com.bellabex.compression.ui.video.VideoListActivity

/**
 * REFRESH_VIDEO_LIST in VideoListActivity (kind 6): the media store is read again and the list redrawn.
 */
class RefreshObserver(private val activity: VideoListActivity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        activity.executor?.submit(CallbackRunnable(activity, 16))
    }
}
