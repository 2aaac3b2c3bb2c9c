package com.bellabex.compression.ui.video

import android.util.Log

import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.ld0
import com.huawei.hms.videoeditor.ui.support.ll
import com.huawei.hms.videoeditor.ui.support.x

/**
 * Receives share results forwarded by pb0.f from the activity's onActivityResult.
 */
class QqShareListener(val activity: VideoClearLogoActivity) :
    ll {
    override fun a(error: ld0) {
        x.j(StringBuilder("-----").append(error.d).append("-----").append(error.b), error.c, "===44onError")
    }

    override fun b() {
        Log.d("====444onWarning", (-19).toString())
    }

    /**
     * A completed share increments "share_type_qq", then starts processing. The !! throws if g70.b
     * returns null.
     */
    override fun c(response: Any) {
        Log.d("====444onComplete", "onComplete")
        val shareVideoErase = g70.b("share_type_qq")!!
        g70.e(shareVideoErase + 1, "share_type_qq")
        activity.processVideo()
    }

    /**
     * A cancelled share is only logged, and no processing starts.
     */
    override fun onCancel() {
        Log.d("====44onCancel", "onCancel")
    }
}
