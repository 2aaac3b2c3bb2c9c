package com.bellabex.compression.ui.huawei

import android.util.Log
import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.ld0
import com.huawei.hms.videoeditor.ui.support.ll
import com.huawei.hms.videoeditor.ui.support.x

/**
 * Only c, on completion, counts a QQ share and starts an export. The other callbacks only log.
 */
class ShareListener(private val activity: VideoCutTimeHwActivity) : ll {
    override fun a(error: ld0) {
        x.j(
            StringBuilder("-----").append(error.d).append("-----").append(error.b),
            error.c,
            "===44onError"
        )
    }

    override fun b() {
        Log.d("====444onWarning", Integer.valueOf(-19).toString())
    }

    override fun c(response: Any) {
        Log.d("====444onComplete", "onComplete")
        //添加QQ分享的points
        g70.e(g70.b("share_type_qq")!! + 1, "share_type_qq")
        activity.exportVideo3()
    }

    override fun onCancel() {
        Log.d("====44onCancel", "onCancel")
    }

}
