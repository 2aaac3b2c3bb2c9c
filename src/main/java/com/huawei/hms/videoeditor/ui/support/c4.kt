package com.huawei.hms.videoeditor.ui.support

import android.media.MediaPlayer

/**
 * AudioShowActivity's backdrop VideoView: plays its clip in a loop once prepared.
 */
class c4 : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.start()
        mp.isLooping = true
    }
}
