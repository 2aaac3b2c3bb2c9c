package com.bellabex.compression.ui.video

import android.util.Log

import com.huawei.hms.videoeditor.ui.support.g70
import com.tencent.tauth.UiError
import com.tencent.tauth.IUiListener
import com.huawei.hms.videoeditor.ui.support.x

/**
 * Receives share results forwarded by pb0.onActivityResultData from the activity's onActivityResult (a
 * VideoClearLogoActivity or a VideoMultipleListActivity).
 */
class QqShareListener(val activity: Any) :
    IUiListener {
    override fun onError(error: UiError) {
        x.j(StringBuilder("-----").append(error.errorDetail).append("-----").append(error.errorCode), error.errorMessage, "===44onError")
    }

    override fun onWarning(code: Int) {
        Log.d("====444onWarning", (-19).toString())
    }

    /**
     * A completed share increments "share_type_qq", then starts processing (VideoClearLogoActivity)
     * or reopens the zip dialog (VideoMultipleListActivity). The !! throws if g70.b returns null.
     */
    override fun onComplete(response: Any) {
        Log.d("====444onComplete", "onComplete")
        val shareVideoErase = g70.b("share_type_qq")!!
        g70.e(shareVideoErase + 1, "share_type_qq")
        when (activity) {
            is VideoClearLogoActivity -> activity.processVideo()
            is VideoMultipleListActivity -> activity.showZipDialog()
        }
    }

    /**
     * A cancelled share is only logged, and no processing starts.
     */
    override fun onCancel() {
        Log.d("====44onCancel", "onCancel")
    }
}
