package com.huawei.hms.videoeditor.ui.support

import android.media.MediaPlayer
import com.bellabex.compression.ui.video.VideoClearLogoActivity

/**
 * VideoClearLogoActivity's player is ready: the seek bar spans the video, the end time shows its length,
 * and the position display starts following playback.
 */
class we0(private val activity: VideoClearLogoActivity) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        val duration = mp.duration
        activity.binding.prossBar.max = duration
        activity.binding.endTime.text = activity.timeFormat.format(duration)
        activity.handler.removeCallbacks(activity.progressRunnable)
        activity.handler.post(activity.progressRunnable)
    }
}
