/*
 * Tests the phone file manager, reached from the hub's phone-storage entry, on a shared Work
 * folder that work() fills with known sizes and modification times. Rows are found by name: a
 * name's index in multipleItems is used as the row position, so open and check follow the list
 * after sorting, adding or deleting. The tests cover folder navigation and the breadcrumb, a new
 * folder, select-all, delete after confirm, zipping the checked files through zip() from
 * FilesTestBase, sorting, moving through CopyFilesActivity, and the comment dialog that replaces
 * the name dialog once the zip count reaches MAX_TIMES.
 */
package com.bellabex.compression.files

import android.view.View
import com.bellabex.compression.R
import com.bellabex.compression.tools.view.CommentDialog
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.tools.view.ReNameZipDialog
import com.huawei.hms.videoeditor.ui.support.g70
import com.bellabex.compression.tools.view.ReNameDialog
import com.bellabex.compression.tools.view.SortDialog
import com.bellabex.compression.ui.files.CopyFilesActivity
import com.bellabex.compression.ui.files.PhoneFileListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** The phone file manager from the hub: browse, new folder, sort, select all, delete, move, zip. */
class PhoneFilesTest : FilesTestBase() {

    /** Work/ with a.txt (10 B, oldest), b.txt (100 B, newest), c.txt (1 B). */
    private fun work(): File {
        val now = System.currentTimeMillis()
        // Times: a is now minus 3 min; b is now minus 2 min plus 5 min, so 3 min ahead; c is now
        // minus 1 min. By date that gives b, c, a, and the sizes 10, 100 and 1 B give b, a, c.
        listOf("a.txt" to 10, "b.txt" to 100, "c.txt" to 1).forEachIndexed { i, (n, size) ->
            shared("Work/$n").apply { writeBytes(ByteArray(size)); setLastModified(now - (3 - i) * 60_000L + (if (n == "b.txt") 300_000L else 0)) }
        }
        // The parent of a.txt is Work, which is returned so tests can check the files on disk.
        return shared("Work/a.txt").parentFile!!
    }

    private fun phone(): PhoneFileListActivity {
        val hub = hub()
        hub.binding.llPhoneStore.performClick()
        return await(hub, PhoneFileListActivity::class.java)
    }

    private fun names(p: PhoneFileListActivity) = p.multipleItems.map { it.data.fileName }
    private fun open(p: PhoneFileListActivity, name: String) = row(p.binding.recyclerView, names(p).indexOf(name)).performClick()
    /**
     * check clicks only the row's ivCheck, which marks the item without opening it.
     */
    private fun check(p: PhoneFileListActivity, name: String) =
        row(p.binding.recyclerView, names(p).indexOf(name)).findViewById<View>(R.id.ivCheck).performClick()

    @Test
    fun browsesMakesFolderDeletesAndZipsSelection() {
        val dir = work()
        val p = phone()
        // Opening Work adds it to folderNames, the breadcrumb shown in filenameRecyclerView, and
        // lists its three files.
        open(p, "Work")
        assertEquals(listOf("Work"), p.folderNames)
        assertEquals(listOf("a.txt", "b.txt", "c.txt"), names(p))

        // ivAdd asks for a name in ReNameDialog. The folder is created on disk and listed first,
        // ahead of the files.
        p.binding.ivAdd.performClick()
        shown<ReNameDialog>()!!.apply { binding.inputText.setText("Sub") }.binding.viewConfirm.performClick()
        assertTrue(File(dir, "Sub").isDirectory)
        assertEquals("Sub", names(p).first())
        open(p, "Sub")
        assertEquals(listOf("Work", "Sub"), p.folderNames)
        // Tapping the first breadcrumb row goes back to Work, so currentFolder is the Work
        // directory again.
        row(p.binding.filenameRecyclerView, 0).performClick()
        assertEquals(dir.path, p.currentFolder.path)

        // Select all toggles. It checks 4 items (Sub plus three files), shown as the count in
        // imageNumber, and a second press clears them all.
        p.binding.all.performClick()
        assertTrue(p.multipleItems.all { it.data.isCheck })
        assertEquals("已选(4)", p.binding.imageNumber.text.toString())
        p.binding.all.performClick()
        assertTrue(p.multipleItems.none { it.data.isCheck })

        check(p, "c.txt")
        // Delete asks first: the file stays on disk until the confirm dialog is accepted, and then
        // both the file and its row go.
        p.binding.viewDelete.performClick()
        assertTrue(File(dir, "c.txt").exists())
        shown<ConfirmDialog>()!!.binding.viewConfirm.performClick()
        assertTrue(idleUntil { !File(dir, "c.txt").exists() && "c.txt" !in names(p) })

        check(p, "a.txt"); check(p, "b.txt")
        // The archive named phone holds the checked files under a phone/ folder. g70.b under
        // FILES_PHONE_ZIP is expected to be 1 after this single zip.
        val zip = zip(p.binding.tvZip, "phone")
        assertEquals(listOf("phone/a.txt", "phone/b.txt"), entries(zip))
        assertEquals(1, g70.b("FILES_PHONE_ZIP"))
        // Confirming the done dialog moves MainActivity's pager to item 1 and finishes the file
        // manager.
        shown<ConfirmDialog>()!!.binding.viewConfirm.performClick()
        assertTrue(idleUntil(2000) { main.binding.viewPager.currentItem == 1 } && p.isFinishing)
    }

    @Test
    fun sortsByDateNameAndSize() {
        work()
        val p = phone()
        open(p, "Work")
        // Each sort opens SortDialog from ivPaixu, picks one option and returns the names as
        // listed afterwards. The expected orders follow from work()'s times and sizes.
        fun sort(pick: (com.bellabex.compression.databinding.SortDialogBinding) -> View): List<String> {
            p.binding.ivPaixu.performClick()
            pick(shown<SortDialog>()!!.binding).performClick()
            return names(p)
        }
        assertEquals(listOf("b.txt", "c.txt", "a.txt"), sort { it.createDataLay })
        assertEquals(listOf("a.txt", "b.txt", "c.txt"), sort { it.fileNameLay })
        assertEquals(listOf("b.txt", "a.txt", "c.txt"), sort { it.fileTotalLay })
    }

    @Test
    fun moveRemovesTheSourcesEmptySelectionHintsAndZipGateHolds() {
        val dir = work()
        // A Sub folder made on disk before the screen opens serves as the move target.
        File(dir, "Sub").mkdirs()
        val p = phone()
        open(p, "Work")
        // Delete with nothing checked shows the select-files toast.
        p.binding.viewDelete.performClick()
        assertEquals("请选择文件！", toast())
        check(p, "a.txt"); check(p, "b.txt")
        p.binding.tvYidong.performClick()
        val copy = await(p, CopyFilesActivity::class.java)
        // go opens a folder in CopyFilesActivity by its name in items. ivAdd then moves the
        // checked files into the folder reached, Work/Sub.
        fun go(name: String) = row(copy.binding.recyclerView, copy.items.map { it.data.fileName }.indexOf(name)).performClick()
        go("Work"); go("Sub")
        copy.binding.ivAdd.performClick()
        assertTrue(idleUntil { toast() == "移动成功！" })
        // The files are moved, not copied: both are in Sub and gone from Work, and a.txt keeps its
        // 10 bytes.
        assertEquals(listOf("a.txt", "b.txt"), File(dir, "Sub").list()!!.sorted())
        assertFalse(File(dir, "a.txt").exists() || File(dir, "b.txt").exists())
        assertEquals(10L, File(dir, "Sub/a.txt").length())

        // the zip at its limit: the comment dialog instead of the name dialog
        check(p, "c.txt")
        // With FILES_PHONE_ZIP given the MAX_TIMES value, pressing zip must show the CommentDialog
        // and no name dialog.
        g70.e(g70.b("MAX_TIMES")!!, "FILES_PHONE_ZIP")
        p.binding.tvZip.performClick()
        assertTrue(shown<CommentDialog>() != null && shown<ReNameZipDialog>() == null)
    }
}
