/*
 * A bottom dialog with two seek bars that set the video and audio volumes for
 * VideoAddAudioActivity. The seek bar listeners write videoVolume and audioVolume as fractions of
 * 100 and update their labels. The confirm listener receives the activity and this dialog, so it
 * can read these two fields.
 */
package com.bellabex.compression.tools.view

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.WindowManager
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseBindingDialog
import com.bellabex.compression.databinding.DialogVideoVoiceBinding
import com.bellabex.compression.ui.video.VideoAddAudioActivity
import com.huawei.hms.videoeditor.ui.support.`as`

@SuppressLint("SetTextI18n")
class VideoVoiceDialog(context: VideoAddAudioActivity, activity: VideoAddAudioActivity ) : BaseBindingDialog<DialogVideoVoiceBinding>(
    context
) {

    @JvmField
    var audioVolume:Float = 1f
    @JvmField
    var videoVolume:Float = 1f

    init {
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.ActionSheetDialogAnimation)
        val attributes = window?.decorView
        // Clearing the decor padding lets the sheet reach the screen edges together with the
        // full-width layout below.
        attributes?.setPadding(0, 0, 0, 0)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)
        setCancelable(true)
        binding.seekVideo.setOnSeekBarChangeListener(VideoVolumeListener(this))
        binding.seekAudio.setOnSeekBarChangeListener(AudioVolumeListener(this))
        binding.viewConfirm.setOnClickListener(`as`(3,activity,this))
    }

    interface VolumeCallback { fun onVolumeChanged(volume1:Float, volume2:Float) }

}
