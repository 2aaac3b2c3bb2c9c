package com.huawei.hms.videoeditor.ui.support

import android.media.MediaPlayer
import com.bellabex.compression.R
import com.bellabex.compression.ui.audio.AudioZipActivity
import com.bellabex.compression.ui.video.VideoAddAudioActivity

/**
 * End-of-playback listeners: kind 0 hands on to the wrapped listener, 1 puts AudioZipActivity's
 * play button back to "play", 2 stops VideoAddAudioActivity's added music with its video.
 */
class y3(private val target: Any, private val kind: Int) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        when (kind) {
            0 -> (target as MediaPlayer.OnCompletionListener).onCompletion(mp)
            1 -> (target as AudioZipActivity).binding.viewPlay.setBackgroundResource(R.mipmap.ic_play)
            else -> {
                val activity = target as VideoAddAudioActivity
                activity.addedAudioPlayer?.pause()
                activity.binding.imPlayVideo.setImageResource(R.drawable.im_play)
            }
        }
    }
}
