/*
 * A click is routed by the kind fixed at construction: 0 toggles the video player and the separate
 * music player in step, and any other kind runs the save checks. The music player keeps its own
 * position, so on each start it is seeked to the video's position.
 */
package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.bellabex.compression.R
import com.bellabex.compression.tools.view.CommentDialog
import com.bellabex.compression.ui.video.VideoAddAudioActivity

/**
 * VideoAddAudioActivity's buttons: kind 0 plays or pauses the video together with the added music,
 * kind 1 saves (needs a chosen track; behind the TIMES_AUDIO_ADD limit).
 */
class te0(private val activity: VideoAddAudioActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            togglePlay()
        } else {
            save()
        }
    }

    private fun togglePlay() {
        val videoPlayer = activity.binding.videoPlayer
        val music = activity.addedAudioPlayer
        if (videoPlayer.isPlaying) {
            videoPlayer.pause()
            if (music != null && music.isPlaying) {
                music.pause()
            }
            activity.binding.imPlayVideo.setImageResource(R.drawable.im_play)
            return
        }
        // isAudioAdded marks a track picked since the last load; it is cleared after loading, so
        // later starts only seek and resume.
        if (music != null && activity.isAudioAdded) {
            // a newly chosen track is loaded once, then follows the video
            music.reset()
            music.setDataSource(activity.addedAudioPath)
            music.prepare()
            music.setVolume(activity.addedVolume, activity.addedVolume)
            activity.isAudioAdded = false
        }
        videoPlayer.start()
        // An empty addedAudioPath means no music was chosen, so only the video plays.
        if (music != null && activity.addedAudioPath.isNotEmpty()) {
            music.seekTo(videoPlayer.currentPosition)
            music.start()
        }
        activity.binding.imPlayVideo.setImageResource(R.drawable.ic_videostop)
    }

    private fun save() {
        if (activity.addedAudioPath.isEmpty()) {
            activity.hintDialog.showMessage(activity.getString(R.string.add_null))
            return
        }
        // Past the TIMES_AUDIO_ADD limit, CommentDialog is shown instead of exporting, and its
        // callback decides what follows.
        if (AppUtils.isTimesExceeded("TIMES_AUDIO_ADD")) {
            CommentDialog(activity, "WATCH_TV_TIMES_AUDIO_ADD", VideoAddAudioActivity.CommentDialogCallback(activity)).show()
        } else {
            activity.exportVideoWithAudio()
        }
    }
}
