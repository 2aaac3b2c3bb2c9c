package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.R
import com.bellabex.compression.net.ApiManager
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.ui.files.UnZipFileActivity
import java.io.File

/**
 * Outcome of md0's 7z extraction (called on md0's thread). Success announces the new folder
 * (REFRESH_UNZIP_FILE_LIST, look_unzip_file) and, when sharePassword is set, stores the archive's
 * md5 with its password at the backend (/fileMd5/add) for "find password". A failure (7z's exit
 * code, e.g. 2 for a wrong password) removes the output folder and says so.
 */
class qd0(
    private val activity: UnZipFileActivity,
    private val outPath: String,
    private val filePath: String,
    private val password: String,
    private val sharePassword: Boolean
) {
    fun onSuccess() {
        val md5 = if (sharePassword && password.isNotEmpty()) g10.a(filePath) else null
        LiveDataBus.getLiveData("REFRESH_UNZIP_FILE_LIST").post("REFRESH_UNZIP_FILE_LIST")
        activity.runOnUiThread {
            DispatchTask(activity, 19).run()
            if (md5 != null) {
                ApiManager.addFileMd5(md5, password).observe(activity, UnZipFileActivity.AddFileMd5Observer())
            }
            // The button showing "look" runs onCancel (ConfirmDialog): it goes to the unzipped folders.
            ConfirmDialog(activity, object : ConfirmDialog.DialogListener {
                override fun onConfirm() {
                }

                override fun onCancel() {
                    LiveDataBus.getLiveData("look_unzip_file").post("look_unzip_file")
                    activity.finish()
                }
            }).showMessage(activity.getString(R.string.tips), "文件解压完成", activity.getString(R.string.look))
        }
    }

    fun onError(code: String) {
        File(outPath).deleteRecursively()
        activity.runOnUiThread {
            DispatchTask(activity, 19).run()
            AppUtils.showShortToastCenter(activity, "解压失败，请检查密码是否正确！($code)")
        }
    }
}
