/*
 * Moves the seek bar of a VideoCutSizeHwActivity to a position captured at construction once run()
 * executes. The position is held as a long and narrowed to int, so values beyond int range keep
 * only their low 32 bits and set a different progress.
 */
package com.huawei.hms.videoeditor.ui.support;

import kotlin.jvm.internal.Intrinsics;
import com.bellabex.compression.databinding.ActivityCropNewBinding;
import com.bellabex.compression.ui.huawei.VideoCutSizeHwActivity;

/**
 * seekbar progress change.
 *
 */
public final class SeekProgressRunnable implements Runnable {
    public final VideoCutSizeHwActivity activity;
    public final long progress;

    public SeekProgressRunnable(VideoCutSizeHwActivity videoCutSizeHwActivity, long j) {
        this.activity = videoCutSizeHwActivity;
        this.progress = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoCutSizeHwActivity videoCutSizeHwActivity = this.activity;
        int i = VideoCutSizeHwActivity.INITIAL_VALUE;
        // Fails fast if the runnable was built with a null activity, before the binding is
        // touched.
        Intrinsics.checkNotNullParameter(videoCutSizeHwActivity, "this$0");
        ((ActivityCropNewBinding) videoCutSizeHwActivity.getBinding()).videoseekbar.setProgress((int) this.progress);
    }
}
