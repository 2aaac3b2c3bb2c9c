/*
 * Links a seek bar to the crop screen's timeline. Each progress change rewrites the start-time
 * text and, unless the play button is selected, seeks the editor to that position. Touching the
 * bar deselects the play button, and releasing it pauses the timeline.
 */
package com.huawei.hms.videoeditor.ui.support

import android.widget.SeekBar
import com.bellabex.compression.databinding.ActivityCropNewBinding
import com.bellabex.compression.ui.huawei.VideoCutSizeHwActivity

class TimelineSeekListener : SeekBar.OnSeekBarChangeListener {
    @JvmField
    val activity: VideoCutSizeHwActivity

    constructor(hVideoCutSizeActivity: VideoCutSizeHwActivity) {
        this.activity = hVideoCutSizeActivity;
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        (activity.binding as ActivityCropNewBinding).starttime.setText(bc0.a(progress.toLong()))
        if (!activity.isPlayButtonSelected()){
            activity.editor!!
                .seekTimeLine(progress.toLong(), sc0(3))
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        (activity.binding as ActivityCropNewBinding).playbtn.isSelected=false;
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        activity.editor!!.pauseTimeLine()
    }
}
