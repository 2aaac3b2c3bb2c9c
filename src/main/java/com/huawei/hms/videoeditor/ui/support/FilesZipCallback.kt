/*
 * Handles the outcome of a compression job started from FilesMultipleListActivity. On success it
 * hides the loading view, posts a refresh event for the zip file list, adds one to the stored
 * "FILES_ZIP" count, and asks the user whether to look at the result. On failure it hides the
 * loading view and shows a centered toast with the error message.
 */
package com.huawei.hms.videoeditor.ui.support

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.bellabex.compression.R
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.ui.files.FilesMultipleListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilesZipCallback(private val context:FilesMultipleListActivity,
    private val fileName:String,
    private val targetPath:String
): CompressListener {
    override fun onSuccess() {
        context.dismissLoading()
        z60(context,fileName, ZipCompletionCallback(2,context,targetPath))
        LiveDataBus.with("REFRESH_ZIP_FILE_LIST").post("REFRESH_ZIP_FILE_LIST")
        // The count is read, incremented and written back under the same "FILES_ZIP" key, so each
        // success adds one.
        var zipCount = g70.b("FILES_ZIP")!!
        zipCount++
        Log.i("=======","FILES_ZIP："+zipCount)
        g70.e(zipCount,"FILES_ZIP")
        // The dialog runs in the activity's lifecycle scope on the main dispatcher, so it is
        // cancelled if the activity is destroyed first.
        context.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // Both buttons finish the activity. Only the look button also posts "look_zip_file".
                ConfirmDialog(context, object :ConfirmDialog.DialogListener{
                    override fun onConfirm() {
                        context.finish()
                    }

                    override fun onCancel() {
                        LiveDataBus.with("look_zip_file").post("look_zip_file")
                        context.finish()
                    }
                }).showMessage(context.getString(R.string.files_zip_finish),"文件压缩完成",context.getString(R.string.look))
            }
        }
    }

    override fun onError(message: String) {
        context.dismissLoading()
        context.lifecycleScope.launch { withContext(Dispatchers.Main){ AppUtils.showShortToastCenter(context,"压缩失败$message") } }
    }
}
