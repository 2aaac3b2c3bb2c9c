/*
 * A bottom sheet of sort choices for the phone file list. Each of the three rows gets a listener
 * that passes its code to callback.onSortSelected and then dismisses the dialog. The codes are 1
 * for creation date, 2 for file name and 3 for file total.
 */
package com.bellabex.compression.tools.view

import android.view.Gravity
import android.view.WindowManager
import com.bellabex.compression.base.BaseBindingDialog
import com.bellabex.compression.databinding.SortDialogBinding
import com.bellabex.compression.ui.files.PhoneFileListActivity

class SortDialog(phoneFileListActivity: PhoneFileListActivity, sortListener: PhoneFileListActivity.SortListener) : BaseBindingDialog<SortDialogBinding>(
    phoneFileListActivity
) {
    val callback: SortCallback

    init {
        // This assignment compiles only because PhoneFileListActivity.SortListener implements
        // SortCallback.
        callback = sortListener
        setCancelable(true)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        binding.createDataLay.setOnClickListener(CreateDateSortListener(this))
        binding.fileNameLay.setOnClickListener(FileNameSortListener(this))
        binding.fileTotalLay.setOnClickListener(FileTotalSortListener(this))
    }

    interface SortCallback {
        fun onSortSelected(type:Int)
    }

}
