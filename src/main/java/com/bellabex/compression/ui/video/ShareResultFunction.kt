/*
 * Passes g70.b("share_type") plus one back to g70.e under the same name, then starts processVideo;
 * the received string is ignored.
 */
package com.bellabex.compression.ui.video

import com.huawei.hms.videoeditor.ui.support.g70

class ShareResultFunction(val activity: VideoClearLogoActivity) : (String) -> Unit {
    override fun invoke(value: String) {
        val shareVideoErase = g70.b("share_type")!!
        g70.e(shareVideoErase + 1, "share_type")
        activity.processVideo()
    }
}
