package com.bellabex.compression.files

import android.app.Activity
import android.app.Dialog
import android.os.Environment
import android.view.View
import com.bellabex.compression.AppTest
import com.bellabex.compression.databinding.FragmentToolsBinding
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.tools.view.ReNameZipDialog
import com.bellabex.compression.ui.MainActivity
import com.bellabex.compression.ui.files.FileTableActivity
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Helpers of the file jobs' tests: the hub from the Tools tab, the zip dialogs, archives listed with 7z. */
abstract class FilesTestBase : AppTest() {

    /** The main screen of the app started by [tools]. */
    lateinit var main: MainActivity

    val zipList: File get() = File(Environment.getExternalStorageDirectory(), "Download/Compression/Zip_List")

    /** The app from its start, the storage grant, Tools "compress files" -> the hub. */
    fun hub(): FileTableActivity = tools(FileTableActivity::class.java) { it.zipFile }

    /** The app from its start, the storage grant, then the Tools tab's [button] -> [cls]. */
    fun <T : Activity> tools(cls: Class<T>, button: (FragmentToolsBinding) -> View): T {
        main = tool(button)
        return await(main, cls)
    }

    inline fun <reified T : Dialog> shown(): T? = ShadowDialog.getShownDialogs().filterIsInstance<T>().lastOrNull { it.isShowing }

    /**
     * Presses the screen's zip button, fills the name dialog (name unless the default is kept, format radio,
     * password) and confirms; waits for the "done" dialog and returns the archive.
     */
    fun zip(save: View, name: String? = null, format: String = "zip", password: String? = null): File {
        save.performClick()
        val d = checkNotNull(shown<ReNameZipDialog>()) { "no name dialog; toast ${toast()}" }
        if (name != null) d.binding.inputName.setText(name)
        val named = d.binding.inputName.text.toString()
        when (format) { "7z" -> d.binding.rb7z.performClick(); "tar" -> d.binding.rbTar.performClick(); else -> d.binding.rbZip.performClick() }
        if (password != null) { d.binding.switchButton.isChecked = true; d.binding.inputText.setText(password) }
        d.binding.viewConfirm.performClick()
        assertTrue("no done dialog; toast ${toast()}", idleUntil { shown<ConfirmDialog>()?.binding?.tvMsg?.text == "文件压缩完成" })
        assertTrue("the gathered folder stays", idleUntil(2000) { !File(zipList, named).exists() })
        return File(zipList, "$named.$format")
    }

    /** The entry paths of an archive as 7z lists them (files only); fails when 7z cannot read it. */
    fun entries(archive: File, password: String? = null): List<String> {
        val (rc, out) = exec("7z", "l", "-slt", "-p" + (password ?: ""), archive.path)
        check(rc == 0) { "7z l failed: $out" }
        val blocks = out.substringAfter("----------").split("\n\n")
        return blocks.filterNot { it.contains("Folder = +") || it.contains("Attributes = D") }.mapNotNull { b -> b.lines().firstOrNull { it.startsWith("Path = ") }?.removePrefix("Path = ") }.sorted()
    }

    /** The archive's type as 7z reports it (zip, 7z, tar). */
    fun type(archive: File, password: String? = null): String {
        val out = exec("7z", "l", "-slt", "-p" + (password ?: ""), archive.path).second
        return Regex("Type = (\\w+)").find(out)?.groupValues?.get(1)?.lowercase() ?: "?"
    }

    /** True when 7z tests the archive sound without a password. */
    fun opensWithoutPassword(archive: File): Boolean = exec("7z", "t", "-p", archive.path).first == 0
}
