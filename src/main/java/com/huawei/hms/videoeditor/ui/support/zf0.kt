/*
 * Recomputes VideoZipActivity's estimated output size on every slider change, whether it comes
 * from the user or from code, and shows the percentage and that size.
 */
package com.huawei.hms.videoeditor.ui.support

import android.text.format.Formatter
import android.widget.SeekBar
import com.bellabex.compression.ui.video.VideoZipActivity

/**
 * VideoZipActivity's percentage slider: shows the percentage and the estimated size (that share of the
 * original).
 */
class zf0(private val activity: VideoZipActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Multiplying before dividing keeps precision with integer division: originalSize
        // 5,000,000 at 40 gives 2,000,000, and 999 at 50 truncates to 499.
        activity.zipSize = activity.originalSize * progress / 100
        activity.binding.viewProgress.text = "$progress%"
        // Formatter.formatFileSize turns the byte count into a localized size text.
        activity.binding.viewZipSize.text = Formatter.formatFileSize(activity, activity.zipSize)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
