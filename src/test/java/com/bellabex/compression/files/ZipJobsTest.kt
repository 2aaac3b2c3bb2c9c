/*
 * Checks the compression hub's pickers: each hub row starts its picker activity, and each picker
 * packs the selected media into an archive named and typed through the name dialog. Tests create
 * media with makeVideo, makeImage, makeAudio or scan, open the hub, follow the started picker with
 * await and select rows. They then hand the save button to zip, which returns the written archive
 * so type and entries can inspect it. The last test walks all five pickers in turn through an
 * empty selection and through the run-limit gate, using a local helper so the same steps apply to
 * each.
 */
package com.bellabex.compression.files

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bellabex.compression.tools.view.CommentDialog
import com.bellabex.compression.tools.view.ReNameZipDialog
import com.bellabex.compression.ui.files.ApkMultipleListActivity
import com.bellabex.compression.ui.files.AudioMultipleListActivity
import com.bellabex.compression.ui.files.FilesMultipleListActivity
import com.bellabex.compression.ui.files.PhoneFileListActivity
import com.bellabex.compression.ui.image.ImageListActivity
import com.bellabex.compression.ui.video.VideoMultipleListActivity
import com.huawei.hms.videoeditor.ui.support.g70
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Zipping selected files from the hub's pickers: each format, the password, the count. */
class ZipJobsTest : FilesTestBase() {

    @Test
    fun hubOpensEachPickerInZipMode() {
        val hub = hub()
        // Pairs each hub row with the activity class it must start; the phone store row is checked
        // only for its class.
        val rows = listOf(hub.binding.llPhoneStore to PhoneFileListActivity::class.java, hub.binding.rlVideo to VideoMultipleListActivity::class.java,
            hub.binding.rlAudio to AudioMultipleListActivity::class.java, hub.binding.rlSrc to ImageListActivity::class.java,
            hub.binding.rlTxt to FilesMultipleListActivity::class.java, hub.binding.rlApk to ApkMultipleListActivity::class.java)
        for ((view, cls) in rows) {
            view.performClick()
            // nextStartedActivity consumes the intent, so each pass of the loop sees only the
            // activity its own click started.
            val intent = shadowOf(hub).nextStartedActivity
            assertEquals(cls.name, intent.component?.className)
            // Every picker except the phone file list must carry INTENT_FILE_ZIP under the
            // INTENT_KER extra.
            if (cls != PhoneFileListActivity::class.java) assertEquals("INTENT_FILE_ZIP", intent.getStringExtra("INTENT_KER"))
        }
    }

    @Test
    fun zipsSelectedVideosAsZip() {
        makeVideo("DCIM/Camera/a.mp4"); makeVideo("DCIM/Camera/b.mp4")
        val hub = hub()
        hub.binding.rlVideo.performClick()
        val list = await(hub, VideoMultipleListActivity::class.java)
        // Both videos must be listed before the taps, because rows 0 and 1 are selected by
        // position.
        assertTrue(idleUntil { list.videoList.size == 2 })
        row(list.binding.mImageRecyclerView, 0).performClick()
        row(list.binding.mImageRecyclerView, 1).performClick()
        // Called with only the save button, zip keeps what the dialog proposes, so the name and
        // format checked below are the defaults.
        val zip = zip(list.binding.btnSave)
        // the name the dialog proposes: <yyyyMMdd_HHmmss>文件压缩
        assertTrue(zip.name, Regex("\\d{8}_\\d{6}文件压缩\\.zip").matches(zip.name) && zip.isFile)
        assertEquals("zip", type(zip))
        // The archive's base name without .zip is the folder every entry sits under, so a.mp4
        // becomes <name>/a.mp4.
        val folder = zip.name.removeSuffix(".zip")
        assertEquals(listOf("$folder/a.mp4", "$folder/b.mp4"), entries(zip))
        assertEquals(1, g70.b("FILE_VIDEO_ZIP"))
    }

    @Test
    fun zipsSelectedImagesAs7zWithPassword() {
        makeImage("Pictures/p.jpg")
        val hub = hub()
        hub.binding.rlSrc.performClick()
        val list = await(hub, ImageListActivity::class.java)
        assertTrue(idleUntil { list.imageList.isNotEmpty() })
        row(list.binding.mImageRecyclerView, 0).performClick()
        // The extra arguments set the folder name, the format and the password in the dialog, so
        // the entries lie under images/.
        val zip = zip(list.binding.btnSave, "images", "7z", "s3cret")
        // Reading the 7z back needs the password, both for its type and for its entries.
        assertEquals("7z", type(zip, "s3cret"))
        assertEquals(listOf("images/p.jpg"), entries(zip, "s3cret"))
        // Opening without the password must fail, which shows the password was applied.
        assertFalse(opensWithoutPassword(zip))
        // then offered to open
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(list).nextStartedActivity?.action)
    }

    @Test
    fun zipsSelectedAudioAsTar() {
        makeAudio("Music/t.mp3")
        val hub = hub()
        hub.binding.rlAudio.performClick()
        val list = await(hub, AudioMultipleListActivity::class.java)
        assertTrue(idleUntil { list.mediaList.isNotEmpty() })
        row(list.binding.mImageRecyclerView, 0).performClick()
        val zip = zip(list.binding.btnSave, "sounds", "tar")
        assertEquals("tar", type(zip))
        assertEquals(listOf("sounds/t.mp3"), entries(zip))
        assertEquals(1, g70.b("FILE_AUDIO_ZIP"))
        // The completion dialog's confirm closes the picker and moves the main pager to the works
        // page.
        shown<com.bellabex.compression.tools.view.ConfirmDialog>()!!.binding.viewConfirm.performClick()
        assertTrue(idleUntil(2000) { main.binding.viewPager.currentItem == 1 } && list.isFinishing)
    }

    @Test
    fun zipsSelectedDocumentsWithPassword() {
        scan(shared("Documents/r.pdf").apply { writeText("%PDF-1.4 test") })
        scan(shared("Documents/n.docx").apply { writeText("doc") })
        // Three files are written, but only the pdf and docx are expected in the list, so this
        // .txt checks that the picker filters by type.
        scan(shared("Documents/skip.txt").apply { writeText("not listed") })
        val hub = hub()
        hub.binding.rlTxt.performClick()
        val list = await(hub, FilesMultipleListActivity::class.java)
        // Exactly two rows shows that skip.txt was left out.
        assertTrue(idleUntil { list.mediaList.size == 2 })
        // The select-all button picks both documents without tapping any rows.
        list.binding.imSelect.performClick()
        val zip = zip(list.binding.btnSave, "docs", "zip", "pw")
        // Entries come back with n.docx before r.pdf, both under the docs folder named in the
        // dialog.
        assertEquals(listOf("docs/n.docx", "docs/r.pdf"), entries(zip, "pw"))
        assertFalse(opensWithoutPassword(zip))
    }

    @Test
    fun zipsSelectedApksAs7z() {
        // Writes 100 bytes, 0 through 99, so the apk has content.
        scan(shared("Download/app.apk").apply { writeBytes(ByteArray(100) { it.toByte() }) })
        val hub = hub()
        hub.binding.rlApk.performClick()
        val list = await(hub, ApkMultipleListActivity::class.java)
        assertTrue(idleUntil { list.videoList.isNotEmpty() })
        row(list.binding.mImageRecyclerView, 0).performClick()
        val zip = zip(list.binding.btnSave, "apks", "7z")
        assertEquals(listOf("apks/app.apk"), entries(zip))
        // No password was given, so this 7z must open without one.
        assertTrue(opensWithoutPassword(zip))
    }

    @Test
    fun emptySelectionHintsAndGateHoldsAtEachLimit() {
        // One item of each media kind, so every picker below has at least one row to tap.
        makeVideo("DCIM/Camera/a.mp4"); makeAudio("Music/t.mp3"); makeImage("Pictures/p.jpg")
        scan(shared("Documents/r.pdf").apply { writeText("%PDF") }); scan(shared("Download/app.apk").apply { writeText("apk") })
        val hub = hub()
        // The gate part needs MAX_TIMES; the !! fails the test if it is absent.
        val limit = g70.b("MAX_TIMES")!!
        // Runs two checks on one picker: save with nothing picked, then save with one row picked
        // and the gate at its limit; list and save reach the picker's views after a cast to its
        // class.
        fun picker(row: View, cls: Class<out Activity>, counter: String, list: (Activity) -> RecyclerView, save: (Activity) -> View) {
            row.performClick()
            val screen = await(hub, cls)
            // Waits for at least one row, so the later tap on row 0 hits an item.
            assertTrue(idleUntil { list(screen).adapter!!.itemCount > 0 })
            // nothing selected: the hint, no archive job
            save(screen).performClick()
            // If a name dialog appears, its confirm is pressed; either way the select-first hint
            // toast must follow.
            shown<ReNameZipDialog>()?.binding?.viewConfirm?.performClick()
            assertEquals(cls.simpleName, "请先选择要压缩的文件", toast())
            // Every shown dialog is dismissed between steps, so shown<> finds only the next one.
            ShadowDialog.getShownDialogs().forEach { it.dismiss() }
            // at the limit: the comment dialog instead of the name dialog
            row(list(screen), 0).performClick()
            // With g70.e called with the limit and this picker's key, the save below must open
            // CommentDialog and no ReNameZipDialog.
            g70.e(limit, counter)
            save(screen).performClick()
            assertTrue(cls.simpleName, shown<CommentDialog>() != null && shown<ReNameZipDialog>() == null)
            ShadowDialog.getShownDialogs().forEach { it.dismiss() }
            // Finishing the picker returns to the hub, so the next call can click its row.
            screen.finish()
        }
        // Each call names the picker class, the key its gate uses, and how to reach its list and
        // its save button.
        picker(hub.binding.rlVideo, VideoMultipleListActivity::class.java, "FILE_VIDEO_ZIP",
            { (it as VideoMultipleListActivity).binding.mImageRecyclerView }, { (it as VideoMultipleListActivity).binding.btnSave })
        picker(hub.binding.rlSrc, ImageListActivity::class.java, "FILE_IMAGE_ZIP",
            { (it as ImageListActivity).binding.mImageRecyclerView }, { (it as ImageListActivity).binding.btnSave })
        picker(hub.binding.rlAudio, AudioMultipleListActivity::class.java, "FILE_AUDIO_ZIP",
            { (it as AudioMultipleListActivity).binding.mImageRecyclerView }, { (it as AudioMultipleListActivity).binding.btnSave })
        picker(hub.binding.rlTxt, FilesMultipleListActivity::class.java, "FILES_ZIP",
            { (it as FilesMultipleListActivity).binding.mImageRecyclerView }, { (it as FilesMultipleListActivity).binding.btnSave })
        picker(hub.binding.rlApk, ApkMultipleListActivity::class.java, "APK_ZIP",
            { (it as ApkMultipleListActivity).binding.mImageRecyclerView }, { (it as ApkMultipleListActivity).binding.btnSave })
    }
}
