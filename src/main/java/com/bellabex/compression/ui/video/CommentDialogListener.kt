/*
 * Forwards the comment dialog's choices to the activity: share callbacks pick a p60 call by
 * platform number, onWatchAd passes the activity to rm.b, and onVipClick passes g70.b("MAX_TIMES")
 * minus one to g70.e along with "VIDEO_TAG_CLEARLOGO".
 */
package com.bellabex.compression.ui.video

import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.p60
import com.huawei.hms.videoeditor.ui.support.rm
import com.bellabex.compression.tools.view.CommentDialog

class CommentDialogListener(val activity: VideoClearLogoActivity) :
    CommentDialog.CommentListener {

    fun onVipClick() {
        // The !! throws NullPointerException when g70.b returns null.
        val videoTagWatermark = g70.b("MAX_TIMES")!!
        g70.e(videoTagWatermark - 1, "VIDEO_TAG_CLEARLOGO")
    }

    override fun onShareWeChat(platform: Int) {
        // Platforms 0 and 1 make the same call, and numbers other than 0, 1 and 2 do nothing.
        when (platform) {
            0 -> {
                p60.a(activity, activity.shareListener)
            }

            1 -> {
                p60.a(activity, activity.shareListener)
            }

            2 -> {
                p60.b(activity, activity.shareListener)
            }
        }
    }

    override fun onWatchAd() {
        rm.b(activity, activity, activity)
    }

    override fun onShareQq(platform: Int) {
        when (platform) {
            0 -> {
                p60.c(activity)
            }

            1 -> {
                p60.c(activity)
            }

            2 -> {
                p60.d(activity)
            }
        }
    }
}
