package com.huawei.hms.videoeditor.ui.support

import android.content.Context
import android.view.View
import com.bellabex.compression.tools.view.ReNameUnZipDialog

/**
 * Click group; kind picks the handler. 1: confirm of ReNameUnZipDialog for an archive with a
 * password row: makes the output folder under Download/Compression/UnZip_List and hands it, the
 * password and whether the password is to be shared (box ticked) to the screen.
 */
class z4(private val kind: Int, private val target: Any, private val extra: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                val dialog = target as ReNameUnZipDialog
                val context = extra as Context
                val binding = dialog.binding
                val name = binding.inputName.text
                if (name.isNullOrEmpty()) {
                    binding.inputName.hint = "名字不能为空！"
                    return
                }
                val folderPath = fg.a(context, jg.h(context, name.toString()))
                if (!jg.b(folderPath)) {
                    AppUtils.showShortToastCenter(context, "文件夹已存在或者创建失败！")
                } else {
                    dialog.callback.onConfirm(folderPath, binding.inputText.text.toString(), !dialog.nameEditable)
                    dialog.dismiss()
                }
            }
        }
    }
}
