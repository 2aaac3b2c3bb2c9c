package com.huawei.hms.videoeditor.ui.support

import android.app.Activity
import androidx.lifecycle.Observer

/**
 * A "look" event closes the screen so that the works tab behind it (MainActivity observes the same key)
 * shows the new file: "look_zip_file" in the file-compress hub (kind 1), "look_video" in VideoListActivity
 * (kind 3). kind is the caller's case code.
 */
class ZipFileObserver(private val activity: Activity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        activity.finish()
    }
}
