package com.huawei.hms.videoeditor.ui.support;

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
        Intrinsics.f(videoAddAudioActivity, "this$0");
        Intrinsics.f(mediaPlayer, "mp");
        videoAddAudioActivity.originalAudioPlayer = mediaPlayer;
    }
}
