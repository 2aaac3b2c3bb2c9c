/*
 * Runs on each WX_CODE_SHARE value the activity observes: it ignores the value, passes share_type
 * plus one to g70.e, then starts an export.
 */
package com.bellabex.compression.ui.huawei

import com.huawei.hms.videoeditor.ui.support.g70

class ShareEventHandler(private val activity: VideoCutTimeHwActivity) : (String) -> Unit {
    override fun invoke(value: String) {
        //添加分享的points
        g70.e(g70.b("share_type")!! + 1, "share_type")
        activity.exportVideo3()
    }

}
