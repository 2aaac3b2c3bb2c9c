/*
 * Maps the comment dialog's actions onto calls that take VideoCutTimeHwActivity, passing its
 * shareCallback where a share reports back.
 */
package com.bellabex.compression.ui.huawei

import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.p60
import com.huawei.hms.videoeditor.ui.support.rm
import com.bellabex.compression.tools.view.CommentDialog

class CommentDialogCallback(private val activity: VideoCutTimeHwActivity) : CommentDialog.CommentListener {
    /**
     * Not a listener override; the !! throws when g70.b gives null for MAX_TIMES.
     */
    fun onVipClick() {
        //添加减一次免费次数
        g70.e(g70.b("MAX_TIMES")!! - 1, "VIDEO_CUT_TIME")
    }

    override fun onShareWeChat(position: Int) {
        // Positions 0 and 1 make the same call, 2 makes another, and any other position makes
        // none.
        when (position) {
            0 -> p60.a(activity, activity.shareCallback)
            1 -> p60.a(activity, activity.shareCallback)
            2 -> p60.b(activity, activity.shareCallback)
        }
    }

    override fun onWatchAd() {
        rm.b(activity, activity, activity)
    }

    override fun onShareQq(position: Int) {
        // Same mapping as the WeChat row, but these calls take no callback.
        when (position) {
            0 -> p60.c(activity)
            1 -> p60.c(activity)
            2 -> p60.d(activity)
        }
    }

}
