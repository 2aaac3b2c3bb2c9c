package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.bellabex.compression.R
import com.bellabex.compression.ui.audio.AudioShowActivity

/**
 * AudioShowActivity buttons: 0 asks before deleting (the dialog's onCancel deletes), 1 steps
 * playback back by SEEK_STEP_MS.
 */
class a4(private val activity: AudioShowActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.confirmDialog.showMessage(
                activity.getString(R.string.hint),
                activity.getString(R.string.sure_delete),
                activity.getString(R.string.deleted)
            )
            else -> seekBy(activity, -SEEK_STEP_MS)
        }
    }

    companion object {
        const val SEEK_STEP_MS = 10_000

        /**
         * Moves the player by delta ms, kept within the track, and shows the new position.
         */
        @JvmStatic
        fun seekBy(activity: AudioShowActivity, delta: Int) {
            val player = activity.mediaPlayer ?: return
            val target = (player.currentPosition + delta).coerceIn(0, player.duration)
            player.seekTo(target)
            activity.binding.prossBar.progress = target
            activity.binding.startTime.text = activity.timeFormat.format(target)
        }
    }
}
