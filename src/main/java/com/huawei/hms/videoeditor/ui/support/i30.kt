package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.R
import com.bellabex.compression.ui.video.VideoMontageActivity

/**
 * Shows a merge's progress on VideoMontageActivity's loading text (kind 1), posted to the main thread.
 */
class i30(private val activity: VideoMontageActivity, private val progress: Int, private val kind: Int) : Runnable {
    override fun run() {
        activity.showLoading(activity.getString(R.string.audio_pross) + progress + "%")
    }
}
