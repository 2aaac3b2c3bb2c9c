/*
 * Copies or moves a list of files and folders into one target directory on a background thread
 * while a loading dialog is shown. onPreExecute builds and shows the dialog on the main thread.
 * doInBackground then walks the paths in order. onPostExecute dismisses the dialog and calls the
 * callback's a(). A path that fails is only logged or printed, and the loop goes on with the next
 * path. The task always returns null, so callers learn nothing about which items succeeded.
 */
package com.huawei.hms.videoeditor.ui.support

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.bellabex.compression.databinding.DialogLoadBinding
import com.bellabex.compression.tools.view.LoadingDialog
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class FileCopyTask(
    private var ctx: Context,
    paths: MutableList<String>,
    private var targetPath: String,
    private var callback: rw,
    private val move: Boolean
) : AsyncTask<Void, Int, Int?>() {

    private var progressDialog: LoadingDialog? = null
    private var paths: MutableList<String> = ArrayList()

    init {
        this.paths = paths
    }

    override fun doInBackground(vararg params: Void?): Int? {
        val length = paths.size
        for (i in 0 until length) {
            if (File(paths[i]).isDirectory) {
                // A folder is copied (or moved) into targetPath under its own name, never into itself.
                val target = File(targetPath, File(paths[i]).name)
                // The trailing "/" keeps a sibling such as /a/bc from counting as inside /a/b. The
                // check blocks /a/b to /a/b/b, whose recursive copy would never end. runCatching
                // turns a copy exception into false, so a folder is deleted only after a whole
                // successful copy and only for a move.
                if (!(target.canonicalPath + "/").startsWith(File(paths[i]).canonicalPath + "/")
                    && runCatching { File(paths[i]).copyRecursively(target, true) }.getOrDefault(false) && move) {
                    File(paths[i]).deleteRecursively()
                }
            } else {
                val oldPath = paths[i]
                // The new name is the text after the last "/". For example "/sdcard/x.mp4" becomes
                // targetPath + "/x.mp4". A path without "/" gives just targetPath + "/", which
                // fails the later checks or the open and is then printed.
                val newPath = targetPath + "/" + if (oldPath.isEmpty()) {
                    ""
                } else {
                    if (oldPath.lastIndexOf("/") != -1) {
                        oldPath.substring(oldPath.lastIndexOf("/") + 1)
                    } else {
                        ""
                    }
                }
                try {
                    val oldFile = File(oldPath)
                    if (!oldFile.exists()) {
                        Log.e("--Method--", "copyFile:  oldFile not exist.")
                    } else if (!oldFile.isFile) {
                        Log.e("--Method--", "copyFile:  oldFile not file.")
                    } else if (!oldFile.canRead()) {
                        Log.e("--Method--", "copyFile:  oldFile cannot read.")
                    } else if (File(newPath).canonicalPath == oldFile.canonicalPath) {
                        Log.e("--Method--", "copyFile:  target is the file itself.")
                    } else {
                        FileInputStream(oldPath).use { inputStream ->
                            FileOutputStream(newPath).use { fileOutputStream ->
                                val buffer = ByteArray(1024)
                                var byteRead: Int
                                // read fills up to 1024 bytes and returns -1 at end of stream, so
                                // only byteRead bytes of each pass are written.
                                while (inputStream.read(buffer).also { byteRead = it } != -1) {
                                    fileOutputStream.write(buffer, 0, byteRead)
                                }
                                fileOutputStream.flush()
                            }
                        }
                        // A move removes the source once its copy is complete.
                        if (move) {
                            oldFile.delete()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    override fun onPreExecute() {
        // The dialog is built once and reused if the task's dialog field is already set.
        if (progressDialog == null) {
            progressDialog = LoadingDialog(ctx)
        }
        progressDialog?.let {
            // The cast assumes LoadingDialog's binding is a DialogLoadBinding; any other type
            // throws ClassCastException here on the main thread.
            val msgView = (it.binding as DialogLoadBinding).viewMsg
            msgView.text = "处理中..."
        }
        if (!progressDialog!!.isShowing) {
            progressDialog?.show()
        }
    }

    override fun onProgressUpdate(vararg values: Int?) {
    }

    override fun onPostExecute(result: Int?) {
        try {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The callback runs even when dismissing the dialog threw, since that exception is caught
        // above.
        callback.a()
    }
}
