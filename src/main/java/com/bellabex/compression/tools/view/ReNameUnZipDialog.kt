/*
 * A dialog that asks for a folder name before a file is extracted and passes the result to an
 * UnZipRenameCallback kept in callback. The init block makes the window full width and fills in a
 * timestamped name. It shows one of two confirm areas depending on isUnZipFile. It gives every
 * clickable view its own listener object built with this dialog, so those listeners reach the
 * dialog's binding, callback and flags when clicked.
 */
package com.bellabex.compression.tools.view

import android.content.Context
import android.view.View
import android.view.WindowManager
import com.huawei.hms.videoeditor.ui.support.g10
import com.huawei.hms.videoeditor.ui.support.sc
import com.huawei.hms.videoeditor.ui.support.ViewClickDispatcher
import com.huawei.hms.videoeditor.ui.support.v60
import com.huawei.hms.videoeditor.ui.support.z4
import com.bellabex.compression.base.BaseBindingDialog
import com.bellabex.compression.databinding.DialogRenameUnZipBinding
import java.text.SimpleDateFormat
import java.util.Date

class ReNameUnZipDialog(context: Context,
                        filePath:String,
                        isUnZipFile:Boolean,
                        fileCallback:UnZipRenameCallback): BaseBindingDialog<DialogRenameUnZipBinding>(context) {

    @JvmField
    val callback: UnZipRenameCallback = fileCallback
    var canConfirm = true

    /**
     * True while the "share password" box is unticked (ViewClickDispatcher case 5 flips it with the check image);
     * a ticked box sends the password to the backend after a successful unzip.
     */
    @JvmField
    var nameEditable = true
    init {
        // Back presses and taps outside the dialog dismiss it.
        setCancelable(true)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)
        val date = System.currentTimeMillis()
        // The pattern yields eight date digits, an underscore and six time digits in the device's
        // local time zone.
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
        val time = simpleDateFormat.format(Date(date))
        // The default name is the timestamp followed by 文件解压 ("file unzip"), so each time the
        // dialog opens it suggests a different name.
        val name = "${time}文件解压"
        // Only one area is ever visible: viewBottomPass for files that are unzipped, and
        // viewConfirm for all other files.
        if (isUnZipFile){
            binding.viewBottomPass.visibility = View.VISIBLE
            binding.viewConfirm.visibility = View.GONE
        }else{
            binding.viewBottomPass.visibility = View.GONE
            binding.viewConfirm.visibility = View.VISIBLE
        }
        binding.inputName.setText(name)
        binding.viewConfirm.setOnClickListener(v60(2,this,context))
        binding.viewConfirmBom.setOnClickListener(z4(1,this,context))
        binding.viewClose.setOnClickListener(sc(this,2))
        // The dispatcher receives this dialog together with the case number 5.
        binding.viewSharePass.setOnClickListener(ViewClickDispatcher(this,5))
        binding.viewFindPass.setOnClickListener(g10(filePath,this,context))

    }

    /**
     * Receives a path, a password and a boolean flag when the user confirms.
     */
    interface UnZipRenameCallback { fun onConfirm(filePath: String, password:String, unZipZip: Boolean) }

}
