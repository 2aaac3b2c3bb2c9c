package com.huawei.hms.videoeditor.ui.support

import android.text.format.Formatter
import android.widget.SeekBar
import com.bellabex.compression.ui.audio.AudioZipActivity

/**
 * AudioZipActivity's bitrate slider (kbit/s): shows the chosen rate and the size the output will
 * have at that rate over the track's length.
 */
class f4(private val activity: AudioZipActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        activity.binding.tvProportion.text = "${progress}kbps"
        val durationMs = activity.mediaPlayer?.duration?.toLong() ?: return
        val bytes = progress * 1000L / 8 * durationMs / 1000
        activity.binding.afterZip.text = Formatter.formatFileSize(activity, bytes)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
