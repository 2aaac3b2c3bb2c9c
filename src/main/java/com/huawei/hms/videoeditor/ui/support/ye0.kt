/*
 * Listens to VideoClearLogoActivity's seek bar. A change made by the user's drag seeks the player
 * and rewrites the start-time label with the same progress value.
 */
package com.huawei.hms.videoeditor.ui.support

import android.widget.SeekBar
import com.bellabex.compression.ui.video.VideoClearLogoActivity

/**
 * VideoClearLogoActivity's seek bar: a drag by the user moves the video there.
 */
class ye0(private val activity: VideoClearLogoActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress set by code has fromUser false, so it neither seeks nor touches the label.
        if (fromUser) {
            activity.binding.videoPlayer.seekTo(progress)
            activity.binding.startTime.text = activity.timeFormat.format(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
