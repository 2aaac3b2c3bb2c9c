/*
 * When playback ends, clears the play flag of the item at the activity's playingIndex, refreshes
 * that row and resets the index to -1; an index of -1 leaves everything unchanged.
 */
package com.huawei.hms.videoeditor.ui.support

import android.media.MediaPlayer
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.ui.audio.AudioListActivity

class AudioCompletionListener(private val activity: AudioListActivity) :
    MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        if (activity.playingIndex > -1) {
            (activity.adapter!!.items[activity.playingIndex] as MediaInfo).play = false
            activity.adapter!!.notifyItemChanged(activity.playingIndex)
            activity.playingIndex = -1
        }
    }
}
