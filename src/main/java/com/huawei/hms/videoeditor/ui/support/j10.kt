package com.huawei.hms.videoeditor.ui.support

import android.content.Context
import android.os.Environment
import android.view.View
import com.bellabex.compression.tools.view.ReNameZipDialog
import com.bellabex.compression.tools.view.ZipConfirmListener
import java.io.File

/**
 * Confirm of ReNameZipDialog: checks the name, the selection and the password, then gathers the
 * chosen files in Download/Compression/Zip_List/<name> and, once copied, hands the folder, the
 * password, the archive path <name>.<format> and the format to the screen (ZipConfirmListener).
 */
class j10(
    private val dialog: ReNameZipDialog,
    private val context: Context,
    private val paths: ArrayList<String>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val binding = dialog.binding
        val name = binding.inputName.text.toString().trim().replace('/', '_')
        if (name.isEmpty()) {
            binding.inputName.setText("")
            binding.inputName.hint = "名字不能为空！"
            return
        }
        if (paths.isEmpty()) {
            AppUtils.showShortToastCenter(context, "请先选择要压缩的文件")
            dialog.dismiss()
            return
        }
        if (binding.switchButton.isChecked && binding.inputText.text.isNullOrEmpty()) {
            binding.inputText.hint = "密码不能为空！"
            return
        }
        val zipDir = File(fg.a(context, Environment.DIRECTORY_DOWNLOADS + "/Compression/Zip_List"))
        val workDir = File(zipDir, name)
        val zipFile = File(zipDir, name + "." + dialog.fileType)
        if (workDir.exists() || zipFile.exists()) {
            AppUtils.showShortToastCenter(context, "文件已存在，请换个名字！")
            return
        }
        if (!workDir.mkdirs()) {
            AppUtils.showShortToastCenter(context, "文件夹创建失败！")
            return
        }
        dialog.outputPath = workDir.path
        dialog.zipPath = zipFile.path
        dialog.dismiss()
        FileCopyTask(context, ArrayList(paths), workDir.path, ZipConfirmListener(dialog), false).execute()
    }
}
