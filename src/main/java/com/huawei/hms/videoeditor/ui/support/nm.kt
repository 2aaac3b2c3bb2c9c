/*
 * Every progress change, whether dragged or set in code, copies the raw value into targetSize and
 * writes it as a KB label; touch start and stop do nothing.
 */
package com.huawei.hms.videoeditor.ui.support

import android.widget.SeekBar
import com.bellabex.compression.ui.image.ImageZipActivity

/**
 * ImageZipActivity's size slider (KB): keeps targetSize and shows it.
 */
class nm(private val activity: ImageZipActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        activity.targetSize = progress
        // Progress 250 is shown as 250KB.
        activity.binding.viewZipSize.text = "${progress}KB"
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
