/*
 * Routes the comment dialog's choices for one FilesMultipleListActivity. Share picks go by index
 * to ShareHelper together with that activity, and the ad choice hands the activity to rm.b.
 * onVipClick writes a value derived from "MAX_TIMES" through g70.
 */
package com.bellabex.compression.ui.files

import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.rm
import com.huawei.hms.videoeditor.ui.support.ShareHelper
import com.bellabex.compression.tools.view.CommentDialog

class CommentCallback(private val activity: FilesMultipleListActivity) :
    CommentDialog.CommentListener {


    fun onVipClick() {
        // The !! throws if g70.b yields null; a stored 3 means 2 is passed to g70.e under
        // "FILES_ZIP".
        val maxTimes = g70.b("MAX_TIMES")!!
        g70.e(maxTimes - 1, "FILES_ZIP")
    }

    override fun onShareWeChat(which: Int) {
        // Indexes outside 0 to 2 fall through the when and do nothing, here and in onShareQq.
        when (which) {
            0 -> ShareHelper.shareToQQFriend(activity, activity.shareListener)
            1 -> ShareHelper.shareToQQFriend(activity, activity.shareListener)
            2 -> ShareHelper.shareToQZone(activity, activity.shareListener)
        }
    }

    override fun onWatchAd() {
        rm.b(activity, activity, activity)
    }

    override fun onShareQq(which: Int) {
        when (which) {
            0 -> ShareHelper.shareToWeChatFriend(activity)
            1 -> ShareHelper.shareToWeChatFriend(activity)
            2 -> ShareHelper.shareToWeChatTimeline(activity)
        }
    }


}
