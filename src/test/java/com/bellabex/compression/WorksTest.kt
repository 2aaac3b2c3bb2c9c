/*
 * Exercises each page of the Works tab against files written into the shared folders those pages
 * list. Each test opens a row and checks which activity started, selects all, deletes through the
 * confirm dialog, and checks that the files are gone. works() or launchApp sets main, which
 * started() reads, so one of them must run first. The archive page also checks that sharing
 * refuses more than one selection, and the folder page browses into a folder and back out. The
 * last test shows that without the storage grant no page loads anything.
 */
package com.bellabex.compression

import android.app.AppOpsManager
import android.content.Intent
import android.os.Process
import android.view.View
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.ui.MainActivity
import com.bellabex.compression.ui.fragment.WorksFragment
import com.huawei.hms.videoeditor.ui.support.g70
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The Works tab's five lists over the files the jobs leave in their folders. */
class WorksTest : AppTest() {
    /**
     * Set by works() or by launchApp before any call to started().
     */
    private lateinit var main: MainActivity

    /** The app started, storage granted where the Tools tab asks for it, the Works tab open. */
    private fun works(): WorksFragment {
        main = tool { it.zipVideo }
        // Index 1 of the bottom bar is the Works tab.
        main.binding.bottomNavigationBar.selectTab(1)
        return main.worksFragment
    }

    /**
     * Consumes the next started activity, so each call sees a later start.
     */
    private fun started(): Intent = shadowOf(main).nextStartedActivity

    /** Taps the button that shows the confirm text of the dialog the list opened. */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as ConfirmDialog).binding.viewConfirm.performClick()
    }

    /**
     * Writes a one-entry zip at the shared path, then passes it to scan so the archive page can
     * list it.
     */
    private fun zip(rel: String): File = shared(rel).also { f ->
        ZipOutputStream(f.outputStream()).use { it.putNextEntry(ZipEntry("a.txt")); it.write("a".toByteArray()); it.closeEntry() }
        scan(f)
    }

    @Test
    fun imagesOpenSelectAllAndDelete() {
        val files = listOf(makeImage("DCIM/Compression/a.jpg"), makeImage("DCIM/Compression/b.png"))
        val page = works().imageFragment
        assertTrue(idleUntil { page.imageList.size == 2 })
        tap(page.binding.mImageRecyclerView, 0)
        assertTrue(started().component!!.className.endsWith("ShowImageActivity"))
        page.binding.all.performClick()
        // Selecting all shows the selected count, two here.
        assertEquals("已选(2)", page.binding.imageNumber.text.toString())
        page.binding.viewDelete.performClick()
        confirm()
        assertTrue(idleUntil { page.imageList.isEmpty() })
        assertTrue(files.none { it.exists() })
    }

    @Test
    fun videosOpenSelectAllAndDelete() {
        val file = makeVideo("DCIM/Compression/v.mp4")
        val page = works().videoFragment
        assertTrue(idleUntil { page.videoList.size == 1 })
        tap(page.binding.viewList, 0)
        assertTrue(started().component!!.className.endsWith("VideoPlayActivity"))
        page.binding.all.performClick()
        page.binding.viewDelete.performClick()
        confirm()
        assertTrue(idleUntil { page.videoList.isEmpty() })
        assertFalse(file.exists())
    }

    @Test
    fun audioOpensSelectAllAndDelete() {
        val file = makeAudio("Music/Compression/a.mp3")
        val page = works().audioFragment
        assertTrue(idleUntil { page.videoList.size == 1 })
        tap(page.binding.viewList, 0)
        assertTrue(started().component!!.className.endsWith("AudioShowActivity"))
        page.binding.all.performClick()
        page.binding.viewDelete.performClick()
        confirm()
        assertTrue(idleUntil { page.videoList.isEmpty() })
        assertFalse(file.exists())
    }

    @Test
    fun archivesShareOneOnlyAndDelete() {
        val files = listOf(zip("Download/Compression/Zip_List/a.zip"), zip("Download/Compression/Zip_List/b.zip"))
        val page = works().zipFragment
        assertTrue(idleUntil { page.zipList.size == 2 })
        page.binding.all.performClick()
        // With both archives selected, share refuses with a toast; unticking row 0 leaves one
        // selected, and share then opens a chooser.
        page.binding.share.performClick()
        assertEquals("分享只能操作单个文件！", toast())
        row(page.binding.viewList, 0).findViewById<View>(R.id.ivCheck).performClick()
        page.binding.share.performClick()
        assertEquals(Intent.ACTION_CHOOSER, started().action)
        // Tapping all again selects both archives for the delete.
        page.binding.all.performClick()
        page.binding.viewDelete.performClick()
        confirm()
        assertTrue(idleUntil { page.zipList.isEmpty() })
        assertTrue(files.none { it.exists() })
    }

    @Test
    fun unzippedFoldersBrowseSelectAllAndDelete() {
        val folder = shared("Download/Compression/UnZip_List/box/inner.txt").also { it.writeText("x") }.parentFile!!
        val page = works().unzipFragment
        assertTrue(idleUntil { page.multipleItems.size == 1 })
        // Tapping the folder row lists its contents, the single inner.txt; back returns to the
        // folder row itself.
        tap(page.binding.recyclerView, 0)
        assertEquals("inner.txt", page.multipleItems.single().data.fileName)
        page.binding.tvBackFile.performClick()
        assertEquals(folder.path, page.multipleItems.single().data.filePath)
        page.binding.all.performClick()
        page.binding.viewDelete.performClick()
        confirm()
        assertTrue(idleUntil { page.multipleItems.isEmpty() })
        assertFalse(folder.exists())
        // the list now empty: delete only hints
        page.binding.viewDelete.performClick()
        // With an empty list and nothing selected, delete only shows this prompt.
        assertEquals("请选择文件！", toast())
    }

    @Test
    fun nothingLoadsBeforeTheGrant() {
        makeImage("DCIM/Compression/a.jpg")
        zip("Download/Compression/Zip_List/a.zip")
        // The app is launched directly rather than through works(), so storage is never granted.
        main = launchApp()
        // a device's storage as it is before the user allows all-files access
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_DEFAULT)
        main.toolsFragment.binding.zipVideo.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing) // PermissionX explains what it asks for
        // Gives the request time to run; the TAG_PERMISSION flag must still not be true
        // afterwards.
        idleUntil(1500) { false }
        assertFalse(g70.a("TAG_PERMISSION", false) == true)
        // The files exist on disk, yet both lists stay empty.
        assertTrue(main.worksFragment.imageFragment.imageList.isEmpty())
        assertTrue(main.worksFragment.zipFragment.zipList.isEmpty())
    }
}
