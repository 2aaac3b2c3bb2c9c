/*
 * Routes CommentDialog actions to AudioMultipleListActivity: each share callback picks a p60 call
 * by type code, and the ad action hands the activity to rm.b in all three slots.
 */
package com.bellabex.compression.ui.files

import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.p60
import com.huawei.hms.videoeditor.ui.support.rm
import com.bellabex.compression.tools.view.CommentDialog

    class AudioCommentListener(private val activity: AudioMultipleListActivity) : CommentDialog.CommentListener {
        fun onVipClick() {
            // Reads the count under MAX_TIMES and stores it minus one under FILE_AUDIO_ZIP, so 3
            // becomes 2; a null read throws.
            val surplusCount = g70.b("MAX_TIMES")!!
            val newSurplusCount = surplusCount - 1
            g70.e(newSurplusCount, "FILE_AUDIO_ZIP")
        }

        override fun onShareWeChat(type: Int) {
            // Types -1 and 0 share one branch, 1 uses another, and any other value does nothing.
            when (type) {
                -1, 0 -> p60.a(activity, activity.shareCallback)
                1 -> p60.b(activity, activity.shareCallback)
            }
        }

        override fun onWatchAd() {
            rm.b(activity, activity, activity)

        }

        override fun onShareQq(type: Int) {
            when (type) {
                -1, 0 -> p60.c(activity)
                1 -> p60.d(activity)
            }
        }
    }
