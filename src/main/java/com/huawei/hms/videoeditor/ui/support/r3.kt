package com.huawei.hms.videoeditor.ui.support

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.bellabex.compression.R
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.ui.files.AudioMultipleListActivity
import com.bellabex.compression.ui.files.PhoneFileListActivity
import com.hzy.libp7zip.P7ZipApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Writes the archive zipPath from the folder workDir (where ReNameZipDialog gathered the chosen
 * files) with 7z: format type (zip, 7z or tar), with the password when one is given. kind 0 is
 * AudioMultipleListActivity, 1 PhoneFileListActivity.
 */
class r3(
    private val zipPath: String,
    private val workDir: String,
    private val password: String?,
    private val type: String,
    private val activity: Any,
    private val kind: Int
) : Runnable {

    override fun run() {
        val listener: CompressListener = when (kind) {
            0 -> AudioZipListener(activity as AudioMultipleListActivity, zipPath, workDir)
            else -> ZipCompressCallback2(activity as PhoneFileListActivity, zipPath, workDir)
        }
        a(zipPath, workDir, password, type, listener)
    }

    companion object {

        /**
         * Runs "7z a" and reports to the listener. On failure the partial archive and workDir are
         * removed; on success workDir is removed by the listener once the archive is scanned.
         */
        @JvmStatic
        fun a(zipPath: String, workDir: String, password: String?, type: String, listener: CompressListener) {
            val format = when (type) {
                "7z" -> "7z"
                "tar" -> "tar"
                else -> "zip"
            }
            val command = StringBuilder("7z a -t").append(format)
                .append(' ').append(quote(zipPath)).append(' ').append(quote(workDir))
            // tar has no encryption, so a password is only passed for zip and 7z.
            if (!password.isNullOrEmpty() && format != "tar") {
                command.append(" -p").append(quote(password))
                if (format == "7z") {
                    command.append(" -mhe=on")
                }
            }
            val resultCode = P7ZipApi.executeCommand(command.toString())
            Log.i("===", "7z a $zipPath: $resultCode")
            if (resultCode == 0) {
                listener.onSuccess()
            } else {
                File(zipPath).delete()
                File(workDir).deleteRecursively()
                listener.onError("($resultCode)")
            }
        }

        /** Single-quotes a word for the command line (P7ZipApi splits it as a shell would). */
        @JvmStatic
        fun quote(word: String): String = "'" + word.replace("'", "'\\''") + "'"
    }

    /**
     * The audio zip's outcome: counted under FILE_AUDIO_ZIP (its gate) and announced like the other
     * zip screens.
     */
    private class AudioZipListener(
        private val activity: AudioMultipleListActivity,
        private val zipPath: String,
        private val workDir: String
    ) : CompressListener {
        override fun onSuccess() {
            activity.dismissLoading()
            z60(activity, zipPath, ZipCompletionCallback(0, activity, workDir))
            val count = g70.b("FILE_AUDIO_ZIP")!! + 1
            Log.i("=======", "FILE_AUDIO_ZIP：$count")
            g70.e(count, "FILE_AUDIO_ZIP")
            LiveDataBus.getLiveData("REFRESH_ZIP_FILE_LIST").post("REFRESH_ZIP_FILE_LIST")
            activity.lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    // The button showing "look" runs onCancel (ConfirmDialog): it goes to the archives.
                    ConfirmDialog(activity, object : ConfirmDialog.DialogListener {
                        override fun onConfirm() {
                            activity.finish()
                        }

                        override fun onCancel() {
                            LiveDataBus.getLiveData("look_zip_file").post("look_zip_file")
                            activity.finish()
                        }
                    }).showMessage(activity.getString(R.string.files_zip_finish), "文件压缩完成", activity.getString(R.string.look))
                }
            }
        }

        override fun onError(message: String) {
            activity.dismissLoading()
            activity.lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    AppUtils.showShortToastCenter(activity, "压缩失败$message")
                }
            }
        }
    }
}
