/*
 * QQ share callbacks for FilesMultipleListActivity. Only a completed share raises the
 * "share_type_qq" value by one and reopens the activity's rename dialog. Errors go to x.j, and
 * warnings and cancels are only logged.
 */
package com.bellabex.compression.ui.files

import android.util.Log
import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.x
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

class ShareListener(private val activity: FilesMultipleListActivity) : IUiListener {
    override fun onError(error: UiError) {
        x.j(
            StringBuilder("-----").append(error.errorDetail).append("-----").append(error.errorCode),
            error.errorMessage, "===44onError"
        )
    }

    override fun onWarning(code: Int) {
        Log.d(
            "====444onWarning",
            (-19).toString()
        )
    }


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
