/*
 * Reacts to the end of an APK compression run for ApkMultipleListActivity. On success it hides the
 * loading view, passes the output path and a ZipCompletionCallback to z60, tells listeners to
 * refresh the zip file list, bumps the stored "APK_ZIP" counter and shows a confirm dialog. On
 * error it hides the loading view and shows a toast.
 */
package com.huawei.hms.videoeditor.ui.support

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.bellabex.compression.R
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.ui.files.ApkMultipleListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ApkCompressCallback(
    private val activity: ApkMultipleListActivity,
    private val outputPath: String,
    private val fileName: String,
) : CompressListener {
    override fun onSuccess() {
        activity.dismissLoading()
        val listener = ZipCompletionCallback(1, activity, fileName)
        z60(activity, outputPath, listener)
        LiveDataBus.getLiveData("REFRESH_ZIP_FILE_LIST").post("REFRESH_ZIP_FILE_LIST")
        // The `!!` throws if g70.b has no value for "APK_ZIP"; otherwise a stored count of 4
        // becomes 5 and is written back under the same key.
        val apkZip = g70.b("APK_ZIP")!! + 1
        Log.i("=======", "APK_ZIP\uff1a$apkZip")
        g70.e(apkZip, "APK_ZIP")

        // lifecycleScope is cancelled when the activity is destroyed, so the dialog is skipped if
        // the activity is already gone.
        activity.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                val dialog = ConfirmDialog(activity, object : ConfirmDialog.DialogListener {
                    // Both buttons close the activity, but only cancel first posts
                    // "look_zip_file".
                    override fun onCancel() {
                        LiveDataBus.getLiveData("look_zip_file").post(
                            "look_zip_file")
                        activity.finish()
                    }

                    override fun onConfirm() {
                        activity.finish()
                    }
                })
                dialog.showMessage(
                    activity.getString(R.string.WarPrompt), "文件压缩完成",
                    activity.getString(R.string.check)
                )
            }
        }
    }

    override fun onError(msg: String) {
        activity.dismissLoading()
        activity.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                AppUtils.showShortToastCenter(activity, "压缩失败$msg")
            }
        }
    }
}
