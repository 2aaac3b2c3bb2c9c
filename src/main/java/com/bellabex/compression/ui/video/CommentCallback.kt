/*
 * Passes clicks from the comment dialog back to the owning VideoMontageActivity. A VIP click
 * writes a value one below the stored "MAX_TIMES" under "VIDEO_MONTAGE", share clicks choose a p60
 * call by share type, and the ad click hands the activity to rm.b.
 */
package com.bellabex.compression.ui.video

import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.p60
import com.huawei.hms.videoeditor.ui.support.rm
import com.bellabex.compression.tools.view.CommentDialog

open class CommentCallback(private val activity: VideoMontageActivity) : CommentDialog.CommentListener {
    /**
     * 处理开通VIP的点击事件
     */
    fun onVipClick() {
        // 以最大次数减一作为剩余次数
        val currentTime = g70.b("MAX_TIMES")!!
        g70.e(currentTime -1, "VIDEO_MONTAGE")
    }

    override fun onShareWeChat(shareType: Int) {
        // Types 0 and 1 take the same call and 2 takes another. Any other value does nothing.
        when (shareType) {
            0 -> p60.c(activity)
            1 -> p60.c(activity)
            2 -> p60.d(activity)
        }
    }

    /**
     * 处理观看广告的点击事件
     */
    override fun onWatchAd() {
        // 播放视频广告
        rm.b(activity, activity, activity)
    }

    override fun onShareQq(shareType: Int) {
        // This follows the WeChat mapping and passes the activity's shareListener, which starts a
        // merge when a share completes.
        when (shareType) {
            0 -> p60.a(activity, activity.shareListener)
            1 -> p60.a(activity, activity.shareListener)
            2 -> p60.b(activity, activity.shareListener)
        }
    }

}
