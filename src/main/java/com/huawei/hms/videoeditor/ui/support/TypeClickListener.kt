/*
 * Opens the next screen for one hub row; the mode fixed at construction picks the destination, and
 * the documents destination receives its mode as a string extra.
 */
package com.huawei.hms.videoeditor.ui.support

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bellabex.compression.ui.files.FileTableActivity
import com.bellabex.compression.ui.files.FilesMultipleListActivity
import com.bellabex.compression.ui.files.PhoneFileListActivity

/**
 * Rows of the file-compress hub: 0 (phone storage) opens PhoneFileListActivity, any other mode
 * (documents) opens FilesMultipleListActivity in INTENT_FILE_ZIP mode.
 */
class TypeClickListener(private val activity: FileTableActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only 0 is singled out, so every other mode value, including unexpected ones, takes the
        // documents branch.
        when (mode) {
            0 -> activity.startActivity(Intent(activity, PhoneFileListActivity::class.java))
            else -> {
                val bundle = Bundle()
                val intent = Intent(activity, FilesMultipleListActivity::class.java)
                bundle.putString("INTENT_KER", "INTENT_FILE_ZIP")
                // putExtras copies the bundle's entries into the intent, so the key INTENT_KER
                // with value INTENT_FILE_ZIP reaches the started screen.
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }
    }
}
