/*
 * Tracks a batch image zip on ImageZipActivity: a loading view shows on start and hides on error,
 * and each zipped file advances the activity's selectedPosition and is handed to z60 with an
 * ActivityActionCallback(1). When the position reaches the media list size, the list is cleared,
 * the TIMES_IMAGE_ZIP count rises by one, a list refresh event is posted and a finish dialog is
 * shown.
 */
package com.huawei.hms.videoeditor.ui.support

import android.util.Log
import com.bellabex.compression.R
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.ui.image.ImageZipActivity
import java.io.File

class ImageZipCallback(val activity: ImageZipActivity) : yt.Listener {
    override fun onStart() {
        activity.showLoading(activity.getString(R.string.audio_pross))
    }

    override fun onFileZipped(file: File) {
        activity.selectedPosition++
        z60(activity, file.absolutePath, ActivityActionCallback(1))
        // Completion is judged by count alone: with 4 media items, the call that raises
        // selectedPosition to 4 closes the batch.
        if (activity.selectedPosition == activity.mediaList.size) {
            activity.dismissLoading()
            activity.mediaList.clear()

            // 保存压缩次数
            val beforTiems = g70.b("TIMES_IMAGE_ZIP")!!
            val times = beforTiems + 1
            Log.i("=======", "TIMES_IMAGE_ZIP：$times")

            g70.e(times, "TIMES_IMAGE_ZIP")
            LiveDataBus.getLiveData("REFRESH_IMAGE_LIST").postEvent("REFRESH_IMAGE_LIST")
            val confirmDialog = ConfirmDialog(activity, ImageZipFinishDialogListener(activity))
            confirmDialog.showMessage(
                activity.getString(R.string.tips),
                activity.getString(R.string.tips_compress_image_finish),
                activity.getString(R.string.go_to)
            )
        }
    }

    override fun onError(e: Throwable) {
        activity.dismissLoading()
    }
}
