/*
 * Formats upload or processing progress as a whole percentage and shows it in the activity's
 * loading indicator.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.bellabex.compression.R;
import kotlin.jvm.internal.Intrinsics;
import com.bellabex.compression.ui.huawei.VideoCutSizeHwActivity;

public final class ProgressUpdater implements Runnable {
   public ProgressUpdater(VideoCutSizeHwActivity videoCutSizeHwActivity, long current,long total){
       this.activity=videoCutSizeHwActivity;
       this.current=current;
       this.total=total;
   }

    public final long current;

    public final long total;

    public final VideoCutSizeHwActivity activity;

    @Override
    public final void run() {
        VideoCutSizeHwActivity videoCutSizeHwActivity = this.activity;
        long current = this.current;
        long total = this.total;
        Intrinsics.checkNotNullParameter(videoCutSizeHwActivity, "this$0");
        // For example, current 250 and total 1000 give 25.0, which shows as the audio_pross text
        // followed by "25%". The int cast truncates, so 999 of 1000 shows 99%. With total 0 the
        // double division does not throw, giving 0% for current 0 and Integer.MAX_VALUE% for a
        // positive current.
        videoCutSizeHwActivity.showLoading(videoCutSizeHwActivity.getString(R.string.audio_pross) + ((int) (((double) current) / ((double) total) * 100)) + '%');
    }
}
