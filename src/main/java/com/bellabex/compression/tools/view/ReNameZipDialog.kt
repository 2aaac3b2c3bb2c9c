/*
 * A dialog that collects a name, a format and options for compressing the paths in zipListPast,
 * then reports them to a ZipRenameCallback. The listener objects built in init receive this dialog
 * and write outputPath, fileType and zipPath. ZipConfirmListener later reads those fields together
 * with inputText and passes them to callback.onConfirm. Until they are set, the callback receives
 * empty strings and "zip".
 */
package com.bellabex.compression.tools.view

import android.content.Context
import android.view.WindowManager
import com.huawei.hms.videoeditor.ui.support.h10
import com.huawei.hms.videoeditor.ui.support.i10
import com.huawei.hms.videoeditor.ui.support.j10
import com.huawei.hms.videoeditor.ui.support.v8
import com.bellabex.compression.base.BaseBindingDialog
import com.bellabex.compression.databinding.DialogRenameZipBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class ReNameZipDialog(context: Context, zipListPast: ArrayList<String>, fileCallback: ZipRenameCallback): BaseBindingDialog<DialogRenameZipBinding>(context) {

    /**
     * Set on confirm (j10): outputPath is the folder the chosen files are gathered in, zipPath the
     * archive under Download/Compression/Zip_List; fileType follows the format radio (h10).
     */
    var outputPath = ""
    /**
     * Stays "zip" unless the format radio group's listener changes it.
     */
    var fileType = "zip"
    var zipPath = ""
    val callback: ZipRenameCallback = fileCallback

    init {
        setCancelable(true)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)
        binding.rgStyle.setOnCheckedChangeListener(h10(this,0))
        binding.switchButton.setOnCheckedChangeListener(i10(this,0))
        val date = System.currentTimeMillis()
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
        val time = simpleDateFormat.format(Date(date))
        // The default name is a yyyyMMdd_HHmmss timestamp followed by 文件压缩 ("file compression").
        val name = "${time}文件压缩"
        binding.inputName.setText(name)
        binding.viewConfirm.setOnClickListener(j10(this,context,zipListPast))
        binding.viewClose.setOnClickListener(v8(this,2))
    }

    /**
     * Sets tvTitle's hint rather than its text, so the hint shows only while the view is empty,
     * and then shows the dialog.
     */
    fun showWithHint(hint:String){
        binding.tvTitle.hint = hint
        super.show()
    }

    interface ZipRenameCallback { fun onConfirm(workDir: String?, password: String?, zipPath: String?, type: String?) }

}
