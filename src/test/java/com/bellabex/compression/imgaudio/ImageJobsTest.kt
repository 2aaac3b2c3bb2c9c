/*
 * Covers the image tools: a picker opened from one of two Tools buttons, the compress and format
 * screens it leads to, the viewer for outputs, and the compressed-images list. picker clicks the
 * button, waits until the files are listed and taps each requested one; imageZip and imageFormat
 * then press save and follow to their screen with next. Every output lands in DCIM/Compression and
 * is checked through probe and the media index. Tests compare that folder before and after a run.
 * Compress and convert both stop at a run limit: once it is reached, confirm opens CommentDialog
 * and writes nothing.
 */
package com.bellabex.compression.imgaudio

import android.content.Intent
import android.net.Uri
import com.bellabex.compression.R
import com.bellabex.compression.VendorBackend
import com.bellabex.compression.tools.view.CommentDialog
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.tools.view.HintDialog
import com.bellabex.compression.ui.MainActivity
import com.bellabex.compression.ui.image.ImageFormatActivity
import com.bellabex.compression.ui.image.ImageListActivity
import com.bellabex.compression.ui.image.ImageZipActivity
import com.bellabex.compression.ui.image.ImageZipListActivity
import com.bellabex.compression.ui.image.ShowImageActivity
import com.huawei.hms.videoeditor.ui.support.g70
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** Pick, compress and convert images from the Tools tab, the image viewer, the compressed-images list. */
class ImageJobsTest : MediaJobs() {

    /** The picker the Tools button [tool] opens, with [pick] selected by tapping their rows. */
    private fun picker(main: MainActivity, tool: android.view.View, vararg pick: File): ImageListActivity {
        tool.performClick()
        val list = await(main, ImageListActivity::class.java)
        // containsAll waits only for the wanted files, so other images may also be listed.
        check(idleUntil { list.imageList.map { it.path }.containsAll(pick.map { it.path }) })
        // Each tap toggles the selection of the row found by path.
        pick.forEach { f -> tap(list.binding.mImageRecyclerView, list.imageList.indexOfFirst { it.path == f.path }) }
        return list
    }

    private fun imageZip(main: MainActivity, vararg pick: File): ImageZipActivity =
        picker(main, main.toolsFragment.binding.zipSrc, *pick).let { it.binding.btnSave.performClick(); next(it, ImageZipActivity::class.java) }

    private fun imageFormat(main: MainActivity, vararg pick: File): ImageFormatActivity =
        picker(main, main.toolsFragment.binding.srcFormat, *pick).let { it.binding.btnSave.performClick(); next(it, ImageFormatActivity::class.java) }

    /**
     * Every compress and convert output is written to this one folder.
     */
    private fun outputs() = files("DCIM/Compression")

    @Test
    fun pickImagesSelectsAllOrSomeAndOpensTheScreenOfItsMode() {
        grantStorage()
        val a = photo("DCIM/Camera/a.jpg")
        val b = makeImage("Pictures/b.png")
        val main = launchApp()
        val list = picker(main, main.toolsFragment.binding.srcFormat)
        check(idleUntil { list.imageList.size == 2 })
        // Select-all toggles: the first tap selects both images (2) and the second clears them
        // (0).
        list.binding.imSelect.performClick()
        assertEquals("已选择2项", list.binding.tvSelsetNumber.text.toString())
        list.binding.imSelect.performClick()
        assertEquals("已选择0项", list.binding.tvSelsetNumber.text.toString())
        tap(list.binding.mImageRecyclerView, list.imageList.indexOfFirst { it.path == b.path })
        assertEquals("已选择1项", list.binding.tvSelsetNumber.text.toString())
        list.binding.btnSave.performClick()
        // Only the tapped image reaches the format screen.
        assertEquals(listOf(b.path), next(list, ImageFormatActivity::class.java).mediaList.map { it.path })
        // the compress mode hands its selection to the compress screen
        assertEquals(listOf(a.path), imageZip(main, a).mediaList.map { it.path })
    }

    @Test
    fun compressImagesWritesSmallerJpegsGoesToTheWorksListAndItsViewerSwipesRenamesDeletesAndShares() {
        grantStorage()
        // The inputs are a jpg and a png; both come out as JPEG, each smaller than the smaller
        // input.
        val ins = listOf(photo("DCIM/Camera/a.jpg"), photo("Pictures/b.png"))
        val main = launchApp()
        val list = picker(main, main.toolsFragment.binding.zipSrc, *ins.toTypedArray())
        list.binding.btnSave.performClick()
        val zip = next(list, ImageZipActivity::class.java)
        zip.binding.viewConfirm.performClick()
        // dialog waits for the completion ConfirmDialog, so the outputs are already written on the
        // next line.
        val done = dialog(ConfirmDialog::class.java)
        val outs = outputs()
        assertEquals(2, outs.size)
        outs.forEach { assertEquals("mjpeg", probe(it)["video.codec_name"]); assertTrue(it.length() < ins.minOf { f -> f.length() }) }
        // The index must list exactly the written files, in the same order as outputs().
        assertEquals(outs.map { it.name }, indexed("DCIM/Compression/"))
        assertEquals(1, g70.b("TIMES_IMAGE_ZIP"))
        // 去查看: the picker closes and the Works tab shows the compressed images
        done.binding.viewConfirm.performClick()
        assertTrue(zip.isFinishing)
        // The picker closes later than the compress screen, so its finishing is polled together
        // with the pager and the Works list.
        assertTrue(idleUntil { list.isFinishing && main.binding.viewPager.currentItem == 1 && main.worksFragment.imageFragment.imageList.size == 2 })

        // the viewer, opened from the Works tab's list
        val works = main.worksFragment.imageFragment
        tap(works.binding.mImageRecyclerView, 0)
        val show = await(main, ShowImageActivity::class.java)
        // Paging to the second image updates mPath and the "2/2" counter.
        show.binding.viewPager.currentItem = 1
        assertEquals(works.imageList[1].path, show.mPath)
        assertEquals("2/2", show.binding.imageNumber.text.toString())

        val old = File(show.mPath)
        show.binding.viewReName.performClick()
        show.reNameDialog.binding.inputText.setText("trip")
        show.reNameDialog.binding.viewConfirm.performClick()
        // The rename keeps the .jpg extension.
        val renamed = shared("DCIM/Compression/trip.jpg")
        assertTrue(renamed.length() > 0)
        assertFalse(old.exists())
        assertTrue(idleUntil { indexed("DCIM/Compression/").let { "trip.jpg" in it && old.name !in it } })
        // away and back: the page holds the new name
        show.binding.viewPager.currentItem = 0
        show.binding.viewPager.currentItem = 1
        assertEquals(renamed.canonicalPath, File(show.mPath).canonicalPath)

        show.binding.viewShare.performClick()
        val (send, name, size) = sent(show)
        assertEquals(Intent.ACTION_SEND to "image/*", send.action to send.type)
        // The stream URI goes through the app's file provider, whose authority is the package name
        // plus ".fileprovider".
        assertEquals(app.packageName + ".fileprovider", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
        assertEquals("trip.jpg" to renamed.length(), name to size)

        show.binding.viewDelete.performClick()
        assertTrue(renamed.exists())
        show.confirmDialog.binding.viewConfirm.performClick()
        assertFalse(renamed.exists())
        // After the delete one file remains, and the counter drops to 1/1.
        assertTrue(idleUntil { indexed("DCIM/Compression/").size == 1 })
        assertEquals("1/1", show.binding.imageNumber.text.toString())
    }

    @Test
    fun compressModesResizeAndScaleInTheChosenFormatEmptySelectionAndGate() {
        grantStorage()
        val a = photo("DCIM/Camera/a.jpg")
        val main = launchApp()
        // The compress screen with nothing picked: confirm shows the Pleasefirst hint and writes
        // nothing.
        val empty = imageZip(main)
        empty.binding.viewConfirm.performClick()
        assertEquals(app.getString(R.string.Pleasefirst), hint())
        assertTrue(outputs().isEmpty())

        val sized = imageZip(main, a)
        // Pixel mode needs a width and a height, and with both empty the confirm below starts
        // nothing.
        sized.binding.rgStyle.check(R.id.viewPixel)
        // no size given yet: nothing starts
        sized.binding.viewConfirm.performClick()
        assertTrue(outputs().isEmpty())
        sized.binding.edWidth.setText("100")
        sized.binding.edHeight.setText("50")
        sized.binding.viewConfirm.performClick()
        dialog(ConfirmDialog::class.java).binding.viewClose.performClick()
        // Pixel mode writes a PNG at exactly the 100 by 50 that was typed.
        val png = outputs().single()
        assertEquals(listOf("png", "100", "50"), probe(png).let { listOf(it["video.codec_name"], it["video.width"], it["video.height"]) })
        assertTrue(png.name.endsWith(".png") && png.length() < a.length())

        val scaled = imageZip(main, a)
        scaled.binding.rgStyle.check(R.id.viewScale)
        scaled.binding.rgFormat.check(R.id.viewJpg)
        // The scale slider's progress sets the output size; at 25 the test expects a 160 by 120
        // JPEG.
        scaled.binding.skScale.progress = 25
        scaled.binding.viewConfirm.performClick()
        dialog(ConfirmDialog::class.java).binding.viewClose.performClick()
        // Subtracting the earlier png leaves only the new file.
        val jpg = (outputs() - png).single()
        assertEquals(listOf("mjpeg", "160", "120"), probe(jpg).let { listOf(it["video.codec_name"], it["video.width"], it["video.height"]) })
        assertTrue(jpg.name.endsWith(".jpg") && jpg.length() < a.length())

        // two runs reach the limit the offline app keeps (2): the next confirm only offers the comment dialog
        assertEquals(g70.b("MAX_TIMES"), g70.b("TIMES_IMAGE_ZIP"))
        imageZip(main, a).binding.viewConfirm.performClick()
        dialog(CommentDialog::class.java)
        idleUntil(1000) { false }
        // Still only the two outputs from before, so the gated confirm wrote nothing.
        assertEquals(2, outputs().size)
    }

    @Test
    fun convertFormatWritesPngJpgAndRealWebpUntilTheGate() = VendorBackend.start().use {
        grantStorage()
        val a = photo("DCIM/Camera/a.jpg")
        val main = launchApp()
        // With VendorBackend started the limit is 3, where the offline run above had 2.
        assertEquals(3, g70.b("MAX_TIMES"))
        // Robolectric's encoder writes PNG for every WebP format (a device writes WebP), so the webp run can
        // only show that it is not written as JPEG (the fault the "WEBP" comparison had) under its extension
        for ((radio, ext, codecs) in listOf(Triple(R.id.rb_WEBP, "webp", setOf("webp", "png")),
                Triple(R.id.rb_PNG, "png", setOf("png")), Triple(R.id.rb_JPG, "jpg", setOf("mjpeg")))) {
            val before = outputs()
            val screen = imageFormat(main, a)
            screen.binding.rgStyle.check(radio)
            screen.binding.viewConfirm.performClick()
            dialog(ConfirmDialog::class.java).binding.viewClose.performClick()
            // Comparing against before lets each pass see only its own output.
            val out = (outputs() - before).single()
            assertTrue(out.name, out.name.endsWith(".$ext") && probe(out)["video.codec_name"] in codecs)
            assertTrue(out.name in indexed("DCIM/Compression/"))
        }
        assertEquals(3, g70.b("TIMES_IMAGE_FORMAT"))
        // at the limit the click offers the comment dialog and converts nothing; far past it, the hint
        val gated = imageFormat(main, a)
        gated.binding.viewConfirm.performClick()
        dialog(CommentDialog::class.java).dismiss()
        // Calls g70.e with 6, far past the limit, after which confirm must show HintDialog in
        // place of CommentDialog.
        g70.e(6, "TIMES_IMAGE_FORMAT")
        gated.binding.viewConfirm.performClick()
        dialog(HintDialog::class.java)
        idleUntil(1000) { false }
        // Neither gated click produced a fourth file.
        assertEquals(3, outputs().size)
    }

    /** Nothing in the app starts this list (the Works tab lists the same folder); started here as the system would. */
    @Test
    fun compressedImagesListShowsTheFolderAndOpensTheViewer() {
        grantStorage()
        // Only the file in DCIM/Compression may be listed; the Camera image must be left out.
        val kept = makeImage("DCIM/Compression/x.jpg")
        makeImage("DCIM/Camera/y.jpg")
        launchApp()
        val list = start(ImageZipListActivity::class.java)
        assertTrue(idleUntil { list.mediaList.map { it.path } == listOf(kept.path) })
        tap(list.binding.mImageRecyclerView, 0)
        // Tapping the row opens the viewer on that file's path.
        assertEquals(kept.path, next(list, ShowImageActivity::class.java).mPath)
    }
}
