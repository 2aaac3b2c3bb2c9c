/*
 * Drives the trim and crop screens end to end: each test opens a screen with the video path under
 * the "type" extra, acts on its bindings, then either follows the export into the result player or
 * checks that no activity started. A counter read and set through g70 under each job's key
 * ("VIDEO_CUT_TIME" or "VIDEO_TAG_CUTSIZE") governs confirming. Tests expect it at 1 after one
 * export and at 0 after a failed one, and setting it to the "MAX_TIMES" value makes confirm show a
 * dialog instead. A crop screen must publish initialCropRect before anything touches its crop
 * view.
 */
package com.bellabex.compression

import android.content.Intent
import android.graphics.RectF
import android.view.View
import com.bellabex.compression.tools.view.CommentDialog
import com.bellabex.compression.ui.huawei.VideoCutSizeHwActivity
import com.bellabex.compression.ui.huawei.VideoCutTimeHwActivity
import com.bellabex.compression.ui.video.VideoListActivity
import com.bellabex.compression.ui.video.VideoPlayActivity
import com.huawei.hms.videoeditor.ui.support.g70
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Trim, and crop + rotate, with the Huawei editor screens (the editor stand-in exports with ffmpeg). */
class HuaweiEditorTest : AppTest() {

    /** The result player opened by [screen] once its export finished: the exported file. */
    private fun exported(screen: android.app.Activity): File {
        // The editor must already be finishing once the player opens, so a passing call means the
        // test has left the editor for good; an empty output file fails even though the player
        // opened.
        val player = await(screen, VideoPlayActivity::class.java)
        assertTrue(screen.isFinishing)
        return File(player.videoPath!!).also { assertTrue(it.length() > 0) }
    }

    /**
     * The crop screen is usable only once initialCropRect is set, so check fails the test right
     * here if it never appears, rather than letting later taps act on an empty crop view.
     */
    private fun cutSizeScreen(video: File): VideoCutSizeHwActivity =
        start(VideoCutSizeHwActivity::class.java, Intent(app, VideoCutSizeHwActivity::class.java).putExtra("type", video.path))
            .also { s -> check(idleUntil { s.initialCropRect != null }) }

    /** No Tools button nor list mode opens the Huawei trim screen; it takes the video path as "type", as its sibling does. */
    private fun cutTimeScreen(video: File): VideoCutTimeHwActivity =
        start(VideoCutTimeHwActivity::class.java, Intent(app, VideoCutTimeHwActivity::class.java).putExtra("type", video.path))

    @Test
    fun cropAndRotateFromToolsTab() {
        makeVideo("Movies/hw.mp4")
        // Reaches the crop screen the way a user does: the Tools tab's crop button opens the video
        // list, whose first row is the video just made.
        val list = next(tool { it.videoCutSize }, VideoListActivity::class.java)
        check(idleUntil { list.videos.isNotEmpty() })
        tap(list.binding.viewList, 0)
        val screen = next(list, VideoCutSizeHwActivity::class.java)
        check(idleUntil { screen.initialCropRect != null })
        // Rotate first; containCropVideo then confirms and starts the export.
        screen.binding.rotateCropVideo.performClick()
        screen.binding.containCropVideo.performClick()
        // A quarter turn makes the picture 120x160, and scaling by 9 so the 120 side reaches 1080
        // gives 1080x1440.
        val out = exported(screen)
        // the 160x120 picture turned a quarter, fitted to 1920x1080's sides
        assertEquals(listOf("1080", "1440"), probe(out).let { listOf(it["video.width"], it["video.height"]) })
        // One finished export counts once under this job's key.
        assertEquals(1, g70.b("VIDEO_TAG_CUTSIZE"))
    }

    @Test
    fun trimDraggedStart() {
        val video = makeVideo("Movies/trim.mp4", 3)
        launchApp()
        val screen = cutTimeScreen(video)
        val crop = screen.binding.mVideoCropView
        // The track is the crop view's width less a 16 dp handle at each end; drag offsets along
        // it map onto the video's length.
        val handle = 16 * app.resources.displayMetrics.density
        val track = crop.width - 2 * handle
        // each end dragged a sixth of the track inwards: half a second of the 3 s cut at each end
        for ((from, by) in listOf(handle to track / 6, crop.width - handle to -track / 6)) drag(crop, from, crop.height / 2f, by, 0f)
        // With 3000 ms spread over the track, a sixth of it is 500 ms; trimIn and trimOut each
        // read 500 within 30 ms of rounding, and endTime shows the 2 s that are left.
        assertEquals(500.0, screen.asset!!.trimIn.toDouble(), 30.0)
        assertEquals(500.0, screen.asset!!.trimOut.toDouble(), 30.0)
        assertEquals("00:02", screen.binding.endTime.text.toString())
        // Playback must move currentTime past 0 within 3000 ms before confirming.
        screen.binding.viewPlays.performClick()
        check(idleUntil(3000) { screen.currentTime!! > 0 })
        screen.binding.viewConfirm.performClick()
        val out = exported(screen)
        // 3 s less half a second at each end leaves 2 s, within 0.15 s.
        assertEquals(2.0, duration(out), 0.15)
        assertEquals(1, g70.b("VIDEO_CUT_TIME"))
    }

    @Test
    fun atTheLimitBothConfirmsOpenTheDialogInsteadOfExporting() {
        val video = makeVideo("Movies/gate.mp4")
        launchApp()
        // Each loop sets a job's counter to exactly this cap, so that job's next confirm is over
        // the limit.
        val max = g70.b("MAX_TIMES")!!
        assertTrue(max > 0)
        // Each pair builds its screen lazily, inside the loop, so the counter is already set when
        // the screen opens.
        for ((key, confirm) in listOf<Pair<String, () -> Pair<android.app.Activity, View>>>(
            "VIDEO_CUT_TIME" to { cutTimeScreen(video).let { it to it.binding.viewConfirm } },
            "VIDEO_TAG_CUTSIZE" to { cutSizeScreen(video).let { it to it.binding.containCropVideo } })) {
            g70.e(max, key)
            val (screen, button) = confirm()
            button.performClick()
            assertTrue(key, (ShadowDialog.getLatestDialog() as CommentDialog).isShowing)
            // Idles 1.5 s on a condition that never holds, giving any delayed start time to happen
            // before asserting that none did.
            idleUntil(1500) { false }
            assertNull(key, shadowOf(screen).nextStartedActivity)
            // The gated confirm counts nothing: the counter stays at the cap.
            assertEquals(max, g70.b(key))
            // Dismissed so this dialog does not stay over the next job's screen.
            ShadowDialog.getLatestDialog().dismiss()
        }
    }

    @Test
    fun aFailedExportClosesTheLoadingAndSaysSo() {
        launchApp()
        for ((key, confirm) in listOf<Pair<String, (File) -> Pair<android.app.Activity, View>>>(
            "VIDEO_CUT_TIME" to { v -> cutTimeScreen(v).let { it to it.binding.viewConfirm } },
            "VIDEO_TAG_CUTSIZE" to { v -> cutSizeScreen(v).let { it to it.binding.containCropVideo } })) {
            // Each job gets its own file named after its key, since the previous loop deleted its
            // file.
            val video = makeVideo("Movies/$key.mp4")
            val (screen, button) = confirm(video)
            // the video is gone from the phone before the export reads it
            video.delete()
            button.performClick()
            // Both the failure toast and no loading dialog left showing are required; "?.isShowing
            // != true" also passes when no dialog exists at all.
            assertTrue(key, idleUntil { toast() == "裁剪失败" && ShadowDialog.getLatestDialog()?.isShowing != true })
            assertNull(key, shadowOf(screen).nextStartedActivity)
            // A failed export leaves the counter at 0.
            assertEquals(0, g70.b(key))
            // Cleared so the next loop's toast() cannot match this loop's toast.
            ShadowToast.reset()
        }
    }

    @Test
    fun ratioSixteenToNineCropsTheMiddleBandAndResetFreesIt() {
        val video = makeVideo("Movies/ratio.mp4")
        launchApp()
        val screen = cutSizeScreen(video)
        val bounds = RectF(screen.initialCropRect)
        // Position 3 of the ratio list is the 16:9 choice the band below checks.
        tap(screen.binding.recyclerviewCropVideo, 3)
        assertEquals(3, screen.cropAdapter.selectedPosition)
        // The band keeps the full width with height width*9/16, centred vertically; for example,
        // bounds 320 wide give a band 180 high.
        val h = bounds.width() * 9 / 16
        val crop = screen.binding.imageCropView.getCrop()!!
        val expected = RectF(bounds.left, bounds.centerY() - h / 2, bounds.right, bounds.centerY() + h / 2)
        for ((a, b) in listOf(crop.left to expected.left, crop.top to expected.top, crop.right to expected.right, crop.bottom to expected.bottom)) {
            assertEquals(b, a, 0.01f)
        }
        // Reset restores the exact initial rectangle and selects position 0 again.
        screen.binding.resetCropVideo.performClick()
        assertEquals(bounds, screen.binding.imageCropView.getCrop())
        assertEquals(0, screen.cropAdapter.selectedPosition)
        // chosen again and confirmed: the file holds the 16:9 band, not the 4:3 picture
        tap(screen.binding.recyclerviewCropVideo, 3)
        screen.binding.containCropVideo.performClick()
        val out = exported(screen)
        // The 160x90 band of the 160x120 picture, scaled 12 times, gives 1920x1080.
        assertEquals(listOf("1920", "1080"), probe(out).let { listOf(it["video.width"], it["video.height"]) })
    }
}
