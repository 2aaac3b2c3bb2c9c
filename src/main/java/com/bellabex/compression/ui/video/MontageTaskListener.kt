/*
 * Routes the lf.a callbacks of one VideoMontageActivity run: a() hides loading and shows
 * change_error, onFinish hands path and a ze0 for the same activity and path to z60, and progress
 * is posted to llBottom.
 */
package com.bellabex.compression.ui.video

import com.huawei.hms.videoeditor.ui.support.i30
import com.huawei.hms.videoeditor.ui.support.lf
import com.huawei.hms.videoeditor.ui.support.z60
import com.huawei.hms.videoeditor.ui.support.ze0
import com.bellabex.compression.R

class MontageTaskListener(
    val montageActivity: VideoMontageActivity,
    val path: String
) : lf.a {

    override fun a() {
        montageActivity.dismissLoading()
        montageActivity.hintDialog.showMessage(montageActivity.getString(R.string.change_error))
    }

    override fun onCancel() {
        // No implementation
    }

    override fun onFinish() {
        z60(
            montageActivity,
            path,
            ze0(1, montageActivity, path)
        )
    }

    override fun onProgress(progress: Int) {
        // View.post queues the i30 on the main thread, whatever thread reports the progress.
        montageActivity.binding.llBottom.post(
            i30(montageActivity, progress, 1)
        )
    }
}
