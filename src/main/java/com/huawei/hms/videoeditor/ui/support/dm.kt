package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.ui.image.ImageListActivity

/**
 * End of ImageListActivity's image scan: ActionRunnable2's default case shows the found images
 * and the empty view when there are none.
 */
class dm(private val activity: ImageListActivity) : (Boolean) -> Unit {
    override fun invoke(empty: Boolean) {
        activity.runOnUiThread(ActionRunnable2(activity, 16))
    }
}
