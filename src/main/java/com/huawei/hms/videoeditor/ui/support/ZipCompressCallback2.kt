/*
 * Reacts to the end of a compression started from PhoneFileListActivity. On success it hides the
 * loading view and hands the path with a ZipCompletionCallback to z60. It then posts a zip-list
 * refresh event, bumps the FILES_PHONE_ZIP count stored through g70, and shows a confirm dialog.
 * Either dialog button finishes the activity. On error it hides the loading view and shows a
 * centered toast with the failure message. Both dialog and toast are launched in the activity's
 * lifecycleScope, so they are dropped if the activity is already destroyed.
 */
package com.huawei.hms.videoeditor.ui.support

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.bellabex.compression.R
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.ui.files.PhoneFileListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZipCompressCallback2(activity: PhoneFileListActivity, filePath: String, zipName: String) : CompressListener {
    private val activity: PhoneFileListActivity
    private val zipName: String
    private val filePath: String
    override fun onSuccess() {
        activity.dismissLoading()
        val handler = ZipCompletionCallback(1, activity, zipName)
        z60(activity, filePath, handler)
        LiveDataBus.getLiveData("REFRESH_ZIP_FILE_LIST").post("REFRESH_ZIP_FILE_LIST")
        // The !! throws when g70.b returns null for this key. The pre-increment makes the logged
        // and stored values match; a stored 4 is logged and written back as 5.
        var integer = g70.b("FILES_PHONE_ZIP")!!
        Log.i("=======", "FILES_PHONE_ZIP：" + (++integer))
        g70.e(integer, "FILES_PHONE_ZIP")
        activity.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                val confirmDialog: ConfirmDialog = ConfirmDialog(activity, object : ConfirmDialog.DialogListener {
                    override fun onConfirm() {
                        activity.finish()
                    }

                    // Unlike confirm, cancel also posts look_zip_file before finishing the
                    // activity.
                    override fun onCancel() {
                        LiveDataBus.getLiveData("look_zip_file").post("look_zip_file")
                        activity.finish()
                    }
                })
                confirmDialog.showMessage(activity.getString(R.string.close_now), "文件压缩完成", activity.getString(R.string.know))
            }
        }
    }

    override fun onError(message: String) {
        activity.dismissLoading()
        /**
         *异步修改UI
         */
        activity.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                AppUtils.showShortToastCenter(
                    activity,
                    "压缩失败" + message
                )
            }
        }
    }

    /**
     * The three vals above have no initializer, so this block must assign each of them exactly
     * once.
     */
    init {
        this.activity = activity
        this.filePath = filePath
        this.zipName = zipName
    }
}
