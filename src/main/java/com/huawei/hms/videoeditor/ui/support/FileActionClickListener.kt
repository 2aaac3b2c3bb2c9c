/*
 * Turns a click on the phone file list into a file action chosen by the action code fixed at
 * construction. Both branches gather the paths of checked items from the activity's multipleItems.
 * Action 0 opens CopyFilesActivity with those paths in its extras. Any other code stores the paths
 * on the activity as existingZipNames, then shows either the comment dialog or the rename dialog
 * for zipping, depending on a usage check.
 */
package com.huawei.hms.videoeditor.ui.support

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bellabex.compression.tools.view.CommentDialog
import com.bellabex.compression.ui.files.CopyFilesActivity
import com.bellabex.compression.ui.files.PhoneFileListActivity

class FileActionClickListener(val activity: PhoneFileListActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Any action code other than 0 takes the zip path below.
        when (action) {
            0 -> {
                val selectItems = activity.multipleItems
                val allSelects = ArrayList<String>()
                var selected: ArrayList<String>? = null

                if (selectItems != null && selectItems.isNotEmpty()) {
                    for (item in selectItems) {
                        // Only checked items add a path; for example, three items with only the
                        // second checked give a one-path list.
                        if (item!!.data.isCheck) {
                            allSelects.add(item.data.filePath)
                        }
                    }
                    selected = allSelects
                }

                val bundle = Bundle()
                val intent = Intent(activity, CopyFilesActivity::class.java)
                // With a null or empty item list, selected is still null here, so the extra
                // carries null rather than an empty list.
                bundle.putStringArrayList("INTENT_KER", selected)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            else -> {
                val selectItems = activity.multipleItems
                val allSelects = ArrayList<String>()
                var selected: ArrayList<String>? = null
                if (selectItems != null && selectItems.isNotEmpty()) {
                    for (item in selectItems) {
                        if (item!!.data.isCheck) {
                            allSelects.add(item.data.filePath)
                        }
                    }
                    selected = allSelects
                }


                // With an empty or null file list, selected is null and an empty list is used.
                activity.existingZipNames = selected ?: allSelects

                // Over the usage limit the comment dialog shows; otherwise renaming opens directly.
                val isFirst = AppUtils.isTimesExceeded("FILES_PHONE_ZIP")
                if (isFirst) {
                    CommentDialog(activity, "WATCH_TV_FFILES_PHONE_ZIP",
                        PhoneFileListActivity.CommentListener(
                            activity
                        )
                    ).show()
                } else {
                    activity. showRenameZipDialog()
                }
            }
        }
    }
}
