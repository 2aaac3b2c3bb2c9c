/*
 * Gets the QQ SDK's share outcome once the activity forwards its result through
 * Tencent.onActivityResultData; the same instance is the shareCallback passed to the share calls.
 */
package com.bellabex.compression.ui.huawei

import android.util.Log
import com.huawei.hms.videoeditor.ui.support.g70
import com.tencent.tauth.UiError
import com.tencent.tauth.IUiListener
import com.huawei.hms.videoeditor.ui.support.x

/**
 * Only onComplete counts a QQ share and starts an export. The other callbacks only log.
 */
class ShareListener(private val activity: VideoCutTimeHwActivity) : IUiListener {
    override fun onError(error: UiError) {
        x.j(
            StringBuilder("-----").append(error.errorDetail).append("-----").append(error.errorCode),
            error.errorMessage,
            "===44onError"
        )
    }

    override fun onWarning(code: Int) {
        Log.d("====444onWarning", Integer.valueOf(-19).toString())
    }

    override fun onComplete(response: Any) {
        Log.d("====444onComplete", "onComplete")
        //添加QQ分享的points
        g70.e(g70.b("share_type_qq")!! + 1, "share_type_qq")
        activity.exportVideo3()
    }

    override fun onCancel() {
        Log.d("====44onCancel", "onCancel")
    }

}
