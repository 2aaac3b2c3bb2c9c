package com.bellabex.compression.ui.files

import android.util.Log
import com.huawei.hms.videoeditor.ui.support.Completable
import com.huawei.hms.videoeditor.ui.support.ErrorInfo
import com.huawei.hms.videoeditor.ui.support.MessageBuilder
import com.huawei.hms.videoeditor.ui.support.g70

class ShareListener(private val activity: FilesMultipleListActivity) : Completable {
    override fun onError(error: ErrorInfo) {
        MessageBuilder.log(
            StringBuilder("-----").append(error.code).append("-----").append(error.message),
            error.tag, "===44onError"
        )
    }

    override fun onWarning() {
        Log.d(
            "====444onWarning",
            (-19).toString()
        )
    }


    /**
     * Only a completed share raises share_type_qq by one and reopens the rename dialog. Error,
     * warning and cancel only log.
     */
    override fun onComplete(response: Any) {
        Log.d("====444onComplete", "onComplete")
        // 分享
        val share = g70.b("share_type_qq")!!.plus(1)
        g70.e(share, "share_type_qq")

        activity.showRenameZipDialog()
    }

    override fun onCancel() {
        Log.d("====44onCancel", "onCancel")
    }

}
