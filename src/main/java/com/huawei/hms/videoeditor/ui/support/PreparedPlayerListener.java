/*
 * Hands the MediaPlayer to VideoAddAudioActivity once it reports prepared, storing it as the
 * activity's originalAudioPlayer.
 */
package com.huawei.hms.videoeditor.ui.support;

import kotlin.jvm.internal.Intrinsics;
import android.media.MediaPlayer;

import com.bellabex.compression.ui.video.VideoAddAudioActivity;

public final class PreparedPlayerListener implements MediaPlayer.OnPreparedListener {
    public final VideoAddAudioActivity activity;

    public PreparedPlayerListener(VideoAddAudioActivity videoAddAudioActivity) {
        this.activity = videoAddAudioActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int defaultValue = VideoAddAudioActivity.DEFAULT_VALUE;
        VideoAddAudioActivity videoAddAudioActivity = this.activity;
        // Kotlin null checks: a null activity or player throws instead of storing null, so this
        // listener only ever sets originalAudioPlayer to a prepared player.
        Intrinsics.checkNotNullParameter(videoAddAudioActivity, "this$0");
        Intrinsics.checkNotNullParameter(mediaPlayer, "mp");
        videoAddAudioActivity.originalAudioPlayer = mediaPlayer;
    }
}
