package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.bellabex.compression.ui.audio.AudioShowActivity

/**
 * AudioShowActivity buttons: 0 opens the rename dialog filled with the current name, 1 steps
 * playback forward.
 */
class b4(private val activity: AudioShowActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.reNameDialog.showTitle(activity.fileName)
            else -> a4.seekBy(activity, a4.SEEK_STEP_MS)
        }
    }
}
