package com.huawei.hms.videoeditor.ui.support;

import com.bellabex.compression.databinding.ActivityVideoCutTimeHwBinding;
import com.bellabex.compression.ui.huawei.VideoCutTimeHwActivity;

/**
 * Run on the UI thread from VideoCutTimeHwActivity.onPlayProgress: shows the play position in the
 * start-time label.
 */
public final class if0 implements Runnable {
    public final VideoCutTimeHwActivity activity;
    public final long progress;

    public if0(VideoCutTimeHwActivity activity, long progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public final void run() {
        ((ActivityVideoCutTimeHwBinding) activity.getBinding()).startTime
                .setText(activity.getTimeFormat().format(progress));
    }
}
