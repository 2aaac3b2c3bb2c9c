/*
 * Reacts to the outcome of a compression run for VideoMultipleListActivity. On error it hides the
 * loading view and toasts the message. On success it hides loading, passes filePath and a
 * ZipCompletionCallback to z60, increments the stored FILE_VIDEO_ZIP count, posts
 * REFRESH_ZIP_FILE_LIST and shows a completion dialog whose buttons close the activity.
 */
package com.huawei.hms.videoeditor.ui.support

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.bellabex.compression.R
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.ui.video.VideoMultipleListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CompressFileCallback(activity: VideoMultipleListActivity, filePath: String, zipName: String): CompressListener {

    val activity = activity
    val filePath = filePath
    val zipName = zipName

    override fun onError(message: String) {
        activity.dismissLoading()
        activity.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                AppUtils.showShortToastCenter(activity, "压缩失败"+message)
            }
        }
    }

    override fun onSuccess() {
        activity.dismissLoading()
        val zipCallback = ZipCompletionCallback(2, activity, zipName)
        z60(activity,filePath,zipCallback)
        var zipTimes = g70.b("FILE_VIDEO_ZIP")!!
        zipTimes ++
        Log.i("=======","FILE_VIDEO_ZIP："+zipTimes)
        g70.e(zipTimes, "FILE_VIDEO_ZIP")
        LiveDataBus.getLiveData("REFRESH_ZIP_FILE_LIST")
            .post("REFRESH_ZIP_FILE_LIST")
        // The dialog is shown on Main through the activity's lifecycle scope, so it is dropped if
        // the activity is destroyed first.
        activity.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                ConfirmDialog(activity, ConfirmDialogListener(activity)).showMessage(
                    activity.getString(R.string.WarPrompt),
                    "文件压缩完成",
                    activity.getString(R.string.check)
                )
            }
        }
    }

}
