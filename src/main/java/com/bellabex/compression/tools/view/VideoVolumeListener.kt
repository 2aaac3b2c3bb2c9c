/*
 * Turns the video seek bar's progress into a fraction, stores it in the dialog's videoVolume and
 * shows it in videoText.
 */
package com.bellabex.compression.tools.view

import android.widget.SeekBar

class VideoVolumeListener(private val dialog: VideoVoiceDialog): SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
        // Dividing by 100 turns progress 25 into 0.25 and progress 100 into 1.0.
        val progress = p1.toFloat() / 100
        dialog.videoVolume = progress
        dialog.binding.videoText.text =  progress.toString()
    }

    override fun onStartTrackingTouch(p0: SeekBar?) {
    }

    override fun onStopTrackingTouch(p0: SeekBar?) {
    }

}
