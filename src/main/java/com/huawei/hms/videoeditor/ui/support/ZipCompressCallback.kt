/*
 * Reacts to the result of a compression run started from ImageListActivity, and both paths first
 * dismiss the loading indicator. On error it shows a centered toast with the message on the main
 * thread. On success it builds an ActivityTask and a z60 value, adds one to the stored
 * FILE_IMAGE_ZIP count, and posts on REFRESH_ZIP_FILE_LIST. It then shows a ConfirmDialog where
 * both buttons finish the activity, and cancel first posts look_zip_file.
 */
package com.huawei.hms.videoeditor.ui.support

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.bellabex.compression.R
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.ui.image.ImageListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Desc: 压缩监听
 */
internal class ZipCompressCallback(
    private val activity: ImageListActivity,
    private val zipName: String,
    private val outputPath: String
) : CompressListener {

    override fun onError(message: String) {
        activity.dismissLoading()
        activity.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                AppUtils.showShortToastCenter(activity, "压缩失败$message")
            }
        }
    }

    override fun onSuccess() {
        activity.dismissLoading()
        val activityTask = ActivityTask(activity, outputPath)
        val task = z60(activity, zipName, activityTask)
        // 图片压缩包计数加一
        var zipInt = g70.b("FILE_IMAGE_ZIP")!!.toInt()
        zipInt += 1
        Log.i("=======", "FILE_IMAGE_ZIP：$zipInt")
        g70.e(zipInt, "FILE_IMAGE_ZIP")
        LiveDataBus.getLiveData("REFRESH_ZIP_FILE_LIST").post("REFRESH_ZIP_FILE_LIST")
        //弹窗提示
        activity.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                val dialog = ConfirmDialog(activity, object : ConfirmDialog.DialogListener{
                    override fun onConfirm() {
                        activity.finish()
                    }

                    // Unlike confirm, cancel posts look_zip_file before closing the screen.
                    override fun onCancel() {
                        LiveDataBus.getLiveData("look_zip_file").post("look_zip_file")
                        activity.finish()
                    }
                })
                dialog.showMessage(activity.getString(R.string.app_name),"文件压缩完成",activity.getString(R.string.msg_ios_btn_engine))
            }
        }
    }

}
