/*
 * Every progress change, dragged or set in code, stores the clamped scale in targetScale and
 * labels it; touch start and stop do nothing.
 */
package com.huawei.hms.videoeditor.ui.support

import android.widget.SeekBar
import com.bellabex.compression.ui.image.ImageZipActivity

/**
 * ImageZipActivity's scale slider (percent, at least 1): keeps targetScale and shows it.
 */
class om(private val activity: ImageZipActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress 0 is stored and shown as 1%, so the scale is never zero; 50 stays 50%.
        activity.targetScale = progress.coerceAtLeast(1)
        activity.binding.tvScale.text = "${activity.targetScale}%"
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
