/*
 * Deletes a list of files or folders off the main thread while a loading dialog is shown.
 * AsyncTask runs the three steps in a fixed order: onPreExecute on the main thread shows the
 * dialog, doInBackground deletes each path and asks the media scanner to rescan it, and
 * onPostExecute on the main thread dismisses the dialog and calls a() on the callback. The task
 * keeps no state between runs beyond the dialog it created.
 */
package com.huawei.hms.videoeditor.ui.support

import android.content.Context
import android.media.MediaScannerConnection
import android.os.AsyncTask
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.bellabex.compression.databinding.DialogLoadBinding
import com.bellabex.compression.tools.view.LoadingDialog
import java.io.File

class DeleteFilesTask(context: FragmentActivity, paths: ArrayList<String>, private val callback: rw) : AsyncTask<Void, Int, Int?>() {
    private var loadingDialog: LoadingDialog? = null
    private val context: Context = context
    private var paths: MutableList<String> = paths

    /**
     * Paths are handled one by one in list order. deleteRecursively removes a folder together with
     * everything inside it. The null result is not read by onPostExecute.
     */
    override fun doInBackground(vararg p0: Void?): Int? {
        for (i in paths){
            Log.i("===","path:$i")
            File(i).deleteRecursively()
            // Rescanning the path after deletion lets the media store update its entry for a file
            // that is now gone. Without it, media queries could still list the deleted file.
            MediaScannerConnection.scanFile(context, arrayOf(i), null, null)
        }
        return null
    }

    /**
     * Runs on the main thread after every path has been processed.
     */
    override fun onPostExecute(result: Int?) {
        // The catch keeps a failing dismiss from skipping the callback below, so the caller is
        // always told that the task finished.
        try {
            if (null != loadingDialog && loadingDialog!!.isShowing()) {
                loadingDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        callback.a()
    }

    /**
     * Runs on the main thread before doInBackground. The dialog is created only once and shown
     * only if it is not already visible, so repeated calls do not stack dialogs.
     */
    override fun onPreExecute() {
        if(null == loadingDialog){
            loadingDialog = LoadingDialog(context)
        }
        loadingDialog?.let {
            (it.binding as DialogLoadBinding).viewMsg.text = "处理中..."
        }
        if(!loadingDialog!!.isShowing){
            loadingDialog?.show()
        }
    }

    override fun onProgressUpdate(vararg values: Int?) {

    }
}
