/*
 * Handles the callbacks from CommentDialog for the VideoMultipleListActivity it is given. It
 * decrements a stored count, sends share choices to p60 calls and sends ad requests to rm.b. Every
 * call uses that one activity, which also supplies the share listener.
 */
package com.bellabex.compression.ui.video

import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.p60
import com.huawei.hms.videoeditor.ui.support.rm
import com.bellabex.compression.tools.view.CommentDialog

class ShareOptionListener(private val activity: VideoMultipleListActivity) : CommentDialog.CommentListener {

    fun onVipClick() {
        // The !! throws if nothing is stored under "MAX_TIMES". One less than that value is then
        // written under a different key.
        val currentCount = g70.b("MAX_TIMES")!!
        g70.e(currentCount - 1, "FILE_VIDEO_ZIP")
    }

    override fun onShareWeChat(shareType: Int) {
        // Types 0 and 1 take the same route. Values other than 0, 1 or 2 do nothing, and onShareQq
        // works the same way.
        when (shareType) {
            0 -> {
                p60.a(activity,activity.shareListener)
            }
            1 -> {
                p60.a(activity,activity.shareListener)
            }
            2 -> {
                p60.b(activity,activity.shareListener)
            }
        }
    }

    override fun onWatchAd() {
        rm.b(activity, activity, activity)
    }

    override fun onShareQq(shareType: Int) {
        when (shareType) {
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
