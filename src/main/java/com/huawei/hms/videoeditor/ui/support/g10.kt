package com.huawei.hms.videoeditor.ui.support

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.bellabex.compression.net.ApiManager
import com.bellabex.compression.tools.view.QueryPassObserver
import com.bellabex.compression.tools.view.ReNameUnZipDialog
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

/**
 * "Find password" in ReNameUnZipDialog: asks the backend (/fileMd5/query) for a password shared
 * for an archive with the same md5; QueryPassObserver fills it in or says none was found.
 */
class g10(
    private val filePath: String,
    private val dialog: ReNameUnZipDialog,
    private val context: Context
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The md5 reads the whole archive, so it is made off the main thread.
        Thread {
            val md5 = a(filePath)
            Handler(Looper.getMainLooper()).post {
                if (md5 == null) {
                    AppUtils.showShortToastCenter(context, "未找到相关密码！")
                } else {
                    ApiManager.queryFileMd5(md5).observe(dialog, QueryPassObserver(context, dialog))
                }
            }
        }.start()
    }

    companion object {
        /** The md5 of the file as lower-case hex; null when it cannot be read. */
        @JvmStatic
        fun a(path: String): String? {
            return try {
                val digest = MessageDigest.getInstance("MD5")
                FileInputStream(File(path)).use { input ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        digest.update(buffer, 0, read)
                    }
                }
                digest.digest().joinToString("") { "%02x".format(it) }
            } catch (e: Exception) {
                null
            }
        }
    }
}
