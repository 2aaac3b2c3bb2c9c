/*
 * When a MediaPlayer finishes, resets the UI of the activity it was built with, chosen by type.
 * With type 0 the activity must be an AudioShowActivity: its play button shows the play icon
 * again, its player is paused and rewound, and its video view is paused. With any other type the
 * activity must be an AudioMultipleListActivity: the row that was playing is marked stopped and
 * redrawn. If type and activity do not match, the cast throws a ClassCastException.
 */
package com.huawei.hms.videoeditor.ui.support

import android.media.MediaPlayer
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.ActivityAudioshowBinding
import com.bellabex.compression.ui.audio.AudioShowActivity
import com.bellabex.compression.ui.files.AudioMultipleListActivity

/**
 * Desc: 音频播放结束监听器，恢复视图状态
 */
internal class PlaybackCompletionListener(
    private val activity: BaseActivityKt<*>,
    private val type: Int
) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        when (type) {
            0 -> {
                val currentActivity = activity as AudioShowActivity
                currentActivity.apply {
                    val playDrawable = resources.getDrawable(R.mipmap.ic_play_blue)
                    // These bounds give the drawable its natural size, for example 0,0,48,48 for a
                    // 48×48 icon.
                    playDrawable.setBounds(
                        0, 0,
                        playDrawable.minimumWidth,
                        playDrawable.minimumHeight
                    )
                    (binding as ActivityAudioshowBinding).viewPlays.setImageDrawable(playDrawable) //播放按钮图标
                    //重置audio
                    mediaPlayer!!.pause()
                    // Seeking to 0 makes the next play start from the beginning.
                    mediaPlayer!!.seekTo(0) //播放进度
                    (binding as ActivityAudioshowBinding).videoView.pause()
                }
            }
            else -> {
                val currentActivity = activity as AudioMultipleListActivity
                currentActivity.apply {
                    // -1 means no row is playing, so there is nothing to reset.
                    if (playingPosition > -1) {
                        val mediaInfo = audioAdapter!!.items[playingPosition] as MediaInfo
                        mediaInfo.play = false
                        audioAdapter!!.notifyItemChanged(playingPosition)
                        // Resetting to -1 means a later completion finds no row to clear.
                        playingPosition = -1
                    }
                }
            }
        }
    }

}
