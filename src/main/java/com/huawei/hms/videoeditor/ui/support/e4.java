/*
 * Starts each prepared MediaPlayer and sets it to loop, so the audio repeats indefinitely.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.media.MediaPlayer;

import com.bellabex.compression.ui.audio.AudioZipActivity;

public final class e4 implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int i = AudioZipActivity.INITIAL_FLAG;
        mediaPlayer.start();
        mediaPlayer.setLooping(true);
    }
}
