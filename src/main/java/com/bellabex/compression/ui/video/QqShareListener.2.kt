package com.bellabex.compression.ui.video

import android.util.Log
import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.ld0
import com.huawei.hms.videoeditor.ui.support.ll
import com.huawei.hms.videoeditor.ui.support.x

class QqShareListener(private val activity: VideoMultipleListActivity) : ll {
    override fun a(error: ld0) {
        x.j(StringBuilder("-----").append(error.d).append("-----").append(error.b), error.c, "===44onError")
    }

    override fun b() {
        Log.d("====444onWarning", (-19).toString())
    }

    /**
     * Only a completed share adds one to "share_type_qq" and reopens the zip dialog. The !! throws
     * if the count is unset.
     */
    override fun c(response: Any) {

        Log.d("====444onComplete", "onComplete")
        g70.e(g70.b("share_type_qq")!! + 1, "share_type_qq")
        activity.showZipDialog()
    }

    /**
     * Cancelling only logs. The dialog is not reopened.
     */
    override fun onCancel() {
        Log.d("====44onCancel", "onCancel")
    }
}
