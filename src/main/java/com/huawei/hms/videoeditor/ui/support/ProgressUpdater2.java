/*
 * Runnable that shows the cut activity's loading message with a percentage derived from current
 * and total progress values.
 */
package com.huawei.hms.videoeditor.ui.support;

import kotlin.jvm.internal.Intrinsics;
import com.bellabex.compression.R;
import com.bellabex.compression.ui.huawei.VideoCutTimeHwActivity;

public final class ProgressUpdater2 implements Runnable {
    public final VideoCutTimeHwActivity activity;

    public final long current;

    public final long total;

    public ProgressUpdater2(VideoCutTimeHwActivity activity, long current, long total) {
        this.activity = activity;
        this.current = current;
        this.total = total;
    }

    @Override
    public final void run() {
        VideoCutTimeHwActivity activity = this.activity;
        long current = this.current;
        long total = this.total;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Multiplying by 1.0d forces floating-point division, so fractions are not truncated to
        // zero before scaling; for example, current 250 and total 1000 give 0.25 * 100 = 25.
        int preProgress = (int) ((current * 1.0d / total) * 100);
        // The percent figure is appended directly to the localized creating-video text, for
        // example "…25%".
        activity.showLoading(activity.getString(R.string.video_creating) + preProgress + "%");
    }
}
