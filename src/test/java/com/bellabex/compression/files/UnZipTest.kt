/*
 * Drives the unzip screen from the Tools tab against archives built with the 7z command and
 * indexed into the media store, then checks the files extracted under
 * Download/Compression/UnZip_List. Each test builds archives with archive and opens the screen
 * with unzipScreen once the list shows the expected count. It then taps a row through tapArchive,
 * which returns the name dialog with the output folder already typed. The first test runs inside
 * VendorBackend so the shared password can be found again for a second extraction. The second runs
 * without it and covers a wrong password and an archive that has none.
 */
package com.bellabex.compression.files

import android.os.Environment
import android.view.View
import com.bellabex.compression.VendorBackend
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.tools.view.ReNameUnZipDialog
import com.bellabex.compression.ui.files.UnZipFileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** Unzip from the Tools tab: the archives the media store holds, the output folder, the password and finding it. */
class UnZipTest : FilesTestBase() {

    /**
     * A getter, so the path is resolved from the external storage directory at each use and not
     * once when the test object is built.
     */
    private val unzipList get() = File(Environment.getExternalStorageDirectory(), "Download/Compression/UnZip_List")

    /** An archive made with 7z under Download/, holding note.txt, indexed. */
    private fun archive(name: String, password: String?): File {
        // The source note is written in the cache dir, so only the archive itself lands in shared
        // storage.
        val src = File(app.cacheDir, "src").apply { mkdirs() }
        File(src, "note.txt").writeText("hello")
        val out = shared("Download/$name")
        // The -p switch is added only when a password is given, so for null, listOfNotNull yields
        // an empty array and 7z makes a plain archive; check fails the test at once if 7z exits
        // with a non-zero code.
        check(exec("7z", "a", out.path, File(src, "note.txt").path, *listOfNotNull(password?.let { "-p$it" }).toTypedArray()).first == 0)
        return scan(out)
    }

    private fun unzipScreen(count: Int): UnZipFileActivity {
        val screen = tools(UnZipFileActivity::class.java) { it.unZipFile }
        // Waits until the adapter holds exactly count rows, so callers know every archive they
        // made is listed before they tap.
        assertTrue(idleUntil { screen.binding.viewFile.adapter!!.itemCount == count })
        return screen
    }

    private fun tapArchive(screen: UnZipFileActivity, folder: String): ReNameUnZipDialog {
        // Always taps the first row, so callers that made one archive rely on it being that
        // archive.
        row(screen.binding.viewFile, 0).performClick()
        return shown<ReNameUnZipDialog>()!!.also { it.binding.inputName.setText(folder) }
    }

    @Test
    fun unzipsWithPasswordSharesItAndFindsItAgain() {
        VendorBackend.start().use {
            // a quote in the password stays part of it
            archive("secret.zip", "p'w")
            val screen = unzipScreen(1)
            val d = tapArchive(screen, "out1")
            d.binding.inputText.setText("p'w")
            d.binding.viewSharePass.performClick()
            // The confirm inside the password row; the second test shows that the plain
            // viewConfirm is used when that row is hidden.
            d.binding.viewConfirmBom.performClick()
            assertTrue(idleUntil { shown<ConfirmDialog>()?.binding?.tvMsg?.text == "文件解压完成" })
            assertEquals("hello", File(unzipList, "out1/note.txt").readText())
            shown<ConfirmDialog>()!!.binding.viewClose.performClick()

            val again = tapArchive(screen, "out2")
            // The second dialog opens with an empty password field, so only the find button below
            // can fill it.
            assertEquals("", again.binding.inputText.text.toString())
            again.binding.viewFindPass.performClick()
            // Allows up to 5000 ms because finding the shared password goes through the backend
            // started above.
            assertTrue(idleUntil(5000) { again.binding.inputText.text.toString() == "p'w" })
            again.binding.viewConfirmBom.performClick()
            assertTrue(idleUntil { shown<ConfirmDialog>()?.binding?.tvMsg?.text == "文件解压完成" })
            assertEquals("hello", File(unzipList, "out2/note.txt").readText())
            // "look" goes to the works tab
            shown<ConfirmDialog>()!!.binding.viewConfirm.performClick()
            // Passes only if the main pager has moved to page 1 and the unzip screen is also
            // finishing.
            assertTrue(idleUntil(2000) { main.binding.viewPager.currentItem == 1 } && screen.isFinishing)
        }
    }

    @Test
    fun wrongPasswordFailsAndArchiveWithoutPasswordExtracts() {
        archive("secret.zip", "pw")
        // a quote in the archive's name stays part of its path
        archive("plain's.zip", null)
        val screen = unzipScreen(2)
        // The order of the two rows is not fixed, so the displayName of each row is read to find
        // which one is secret.zip.
        val names = (0 until 2).map { ((screen.binding.viewFile.adapter as com.bellabex.compression.adapter.UnZipAdapter).getItem(it) as com.bellabex.compression.bean.MediaInfo).displayName }
        val secret = names.indexOf("secret.zip")
        row(screen.binding.viewFile, secret).performClick()
        shown<ReNameUnZipDialog>()!!.apply { binding.inputName.setText("bad"); binding.inputText.setText("nope") }.binding.viewConfirmBom.performClick()
        assertTrue(idleUntil { toast()?.startsWith("解压失败，请检查密码是否正确！") == true })
        // A failed extraction must leave no output folder behind.
        assertFalse(File(unzipList, "bad").exists())

        // a zip without a password: no password row, the plain confirm
        row(screen.binding.viewFile, 1 - secret).performClick()
        val d = shown<ReNameUnZipDialog>()!!
        assertEquals(View.GONE, d.binding.viewBottomPass.visibility)
        d.binding.inputName.setText("plain")
        d.binding.viewConfirm.performClick()
        assertTrue(idleUntil { File(unzipList, "plain/note.txt").isFile })
    }
}
