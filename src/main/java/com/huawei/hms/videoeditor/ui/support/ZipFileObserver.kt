package com.huawei.hms.videoeditor.ui.support

import androidx.lifecycle.Observer
import com.bellabex.compression.ui.files.FileTableActivity

/**
 * "look_zip_file" in the file-compress hub: the hub closes so that the works tab (MainActivity
 * observes the same key) shows the new archive. kind is the caller's case code (1).
 */
class ZipFileObserver(private val activity: FileTableActivity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        activity.finish()
    }
}
