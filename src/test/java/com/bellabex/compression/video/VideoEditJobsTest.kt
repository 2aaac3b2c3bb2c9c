package com.bellabex.compression.video

import android.view.View
import com.bellabex.compression.tools.view.CommentDialog
import com.bellabex.compression.tools.view.VideoVoiceDialog
import com.bellabex.compression.ui.audio.AudioListActivity
import com.bellabex.compression.ui.video.VideoAddAudioActivity
import com.bellabex.compression.ui.video.VideoClearLogoActivity
import com.bellabex.compression.ui.video.VideoListActivity
import com.bellabex.compression.ui.video.VideoMontageActivity
import com.bellabex.compression.ui.video.VideoRotateActivity
import com.huawei.hms.videoeditor.ui.support.g70
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Video jobs, part 2: rotate, add music, remove a logo, merge. */
class VideoEditJobsTest : VideoTest() {

    @Test
    fun rotate() {
        val input = makeVideo("DCIM/Camera/in.mp4")
        val source = gray(input)
        // mean difference between a w x h frame and the picture expected(row, column) gives
        fun diff(out: IntArray, w: Int, h: Int, expected: (Int, Int) -> Int) =
            (0 until h).sumOf { r -> (0 until w).sumOf { c -> Math.abs(out[r * w + c] - expected(r, c)) } } / (w * h)
        val list = next(tool { it.videoRotate }, VideoListActivity::class.java)

        val quarter = pick(list, input, VideoRotateActivity::class.java)
        quarter.binding.btClockwise.performClick()
        assertEquals(90f, quarter.binding.viewVideos.rotation)
        quarter.binding.viewConfirm.performClick()
        val (_, turned) = result(quarter)
        assertEquals(1.0, duration(turned), 0.2)
        assertEquals(listOf("120", "160"), probe(turned).let { listOf(it["video.width"], it["video.height"]) })
        // turned clockwise: the new row r is the old column r read bottom up
        assertTrue(diff(gray(turned), 120, 160) { r, c -> source[(119 - c) * 160 + r] } < 8)

        val half = pick(list, input, VideoRotateActivity::class.java)
        half.binding.btInverse.performClick()
        half.binding.btInverse.performClick()
        half.binding.viewConfirm.performClick()
        val (_, upsideDown) = result(half)
        assertTrue(diff(gray(upsideDown), 160, 120) { r, c -> source[(119 - r) * 160 + 159 - c] } < 8)
        assertEquals(2, counter("INTENT_VIDEO_ROTATE"))
    }

    @Test
    fun rotationZeroHintsAndTheLimitHolds() {
        val input = makeVideo("DCIM/Camera/in.mp4")
        val rotate = job({ it.videoRotate }, input, VideoRotateActivity::class.java)
        rotate.binding.btClockwise.performClick()
        rotate.binding.btInverse.performClick()
        rotate.binding.viewConfirm.performClick()
        assertEquals("视频方向未改变！", hint())
        dialog()!!.dismiss()
        g70.e(counter("MAX_TIMES"), "INTENT_VIDEO_ROTATE")
        rotate.binding.btInverse.performClick()
        rotate.binding.viewConfirm.performClick()
        // offline the switches are off: only VIP and close are offered
        val offers = dialog() as CommentDialog
        assertTrue(listOf(offers.binding.viewWatch, offers.binding.tvShare, offers.binding.tvShare02, offers.binding.viewReview).none { it.isShown })
        idleUntil(500) { false }
        assertTrue(outputs().isEmpty())
        assertNull(shadowOf(rotate).peekNextStartedActivity())
    }

    @Test
    fun addMusic() {
        val input = makeVideo("DCIM/Camera/in.mp4")
        // a higher tone than the video's own 440 Hz, and longer
        val song = makeAudio("Music/song.mp3", 2, frequency = 2000)
        val add = job({ it.videoAddAudio }, input, VideoAddAudioActivity::class.java)
        prepared(add.binding.videoPlayer, input)
        add.binding.imAddAudio.performClick()
        val audios = next(add, AudioListActivity::class.java)
        assertEquals("INTENT_AUDIO_ADD", audios.intent.getStringExtra("INTENT_KER"))
        check(idleUntil(5_000) { audios.mediaList.size == 1 && (audios.adapter?.itemCount ?: 0) > 0 })
        tap(audios.binding.viewList, 0)
        assertTrue(audios.isFinishing)
        idleUntil(500) { add.addedAudioPath.isNotEmpty() }
        assertEquals(song.path, add.addedAudioPath)
        assertNull(shadowOf(audios).peekNextStartedActivity()) // in this mode the list opens no compress screen
        assertEquals("song", add.binding.audioName.text.toString())
        // the video's own sound muted, the music at full volume
        add.binding.imAudioSet.performClick()
        val voice = dialog() as VideoVoiceDialog
        voice.binding.seekVideo.progress = 0
        voice.binding.seekAudio.progress = 100
        voice.binding.viewConfirm.performClick()
        assertEquals(0f, add.videoVolume)
        add.binding.saveVideoAddAuido.performClick()
        val (_, out) = result(add)
        val info = probe(out)
        assertEquals("h264", info["video.codec_name"])
        // the music is heard, the video's own tone is not
        assertTrue(loudness(out, "highpass=f=1500") > -35)
        assertTrue(loudness(out, "lowpass=f=800") < -40)
        // duration=first: as long as the video, though the music runs longer
        assertEquals(1.0, duration(out), 0.2)
        assertEquals(1, counter("TIMES_AUDIO_ADD"))
    }

    /** The mean volume in dB of [f]'s sound through [filter]. */
    private fun loudness(f: File, filter: String): Double {
        val log = exec("ffmpeg", "-nostdin", "-i", f.path, "-af", "$filter,volumedetect", "-f", "null", "-").second
        return Regex("mean_volume: (-?[0-9.]+) dB").find(log)?.groupValues?.get(1)?.toDouble() ?: -200.0
    }

    /** The logo screen on [input]; the boxes' area takes the picture's place and size in the preview. */
    private fun logoScreen(list: VideoListActivity, input: File): VideoClearLogoActivity {
        val logo = pick(list, input, VideoClearLogoActivity::class.java)
        prepared(logo.binding.videoPlayer, input)
        assertTrue(logo.prepared)
        val picture = logo.binding.videoPlayer
        assertEquals(listOf(picture.left, picture.top, picture.width, picture.height),
            logo.binding.llCe.let { listOf(it.left, it.top, it.width, it.height) })
        return logo
    }

    @Test
    fun removeLogoFromAClipNarrowerThanThePreview() {
        // a white logo at 100,200 (60x40) on a 200x300 clip, shown at full size 60 px from the preview's left
        val input = shared("DCIM/Camera/narrow.mp4")
        ffmpeg("-f", "lavfi", "-i", "color=c=black:size=200x300:rate=10:duration=1,drawbox=x=100:y=200:w=60:h=40:color=white:t=fill",
            "-f", "lavfi", "-i", "sine=duration=1", "-pix_fmt", "yuv420p", "-shortest", input.path)
        scan(input)
        val logo = logoScreen(next(tool { it.videoClearLogo }, VideoListActivity::class.java), input)
        assertEquals(60, logo.binding.videoPlayer.left)
        // the box's frame made 70x50 and moved over the logo on screen: 95,195 in the picture
        drag(logo.binding.cvVideo01, 95f, 55f, 20f, 40f)
        drag(logo.binding.cvVideo01, 60f, 50f, 70f, 170f)
        drawn(logo)
        logo.binding.viewSave.performClick()
        val after = gray(result(logo).second)
        val logoArea = (200 until 240).sumOf { r -> (100 until 160).sumOf { c -> after[r * 200 + c] } } / (60 * 40)
        assertTrue("logo area still at grey level $logoArea", logoArea < 60)
    }

    @Test
    fun removeLogoAndABoxDraggedOutIsKeptInside() {
        val input = makeVideo("DCIM/Camera/logo.mp4", size = "480x360")
        val list = next(tool { it.videoClearLogo }, VideoListActivity::class.java)
        val logo = logoScreen(list, input)
        // the first box's corner pulled out: its frame is 90x60 at 25,25 in the preview, 135x90 at 37,37 in the video
        drag(logo.binding.cvVideo01, 95f, 55f, 40f, 50f)
        logo.binding.btnJia.performClick()
        assertEquals(View.VISIBLE, logo.binding.cvVideo02.visibility)
        drawn(logo)
        logo.binding.viewSave.performClick()
        val (_, out) = result(logo)
        val info = probe(out)
        assertEquals("h264", info["video.codec_name"])
        assertEquals("aac", info["audio.codec_name"])
        assertEquals(1.0, duration(out), 0.2)
        assertEquals(1, counter("VIDEO_TAG_CLEARLOGO"))
        val before = gray(input)
        val after = gray(out)
        fun change(x: IntRange, y: IntRange) = y.sumOf { r -> x.sumOf { c -> Math.abs(before[r * 480 + c] - after[r * 480 + c]) } } / (x.count() * y.count())
        assertTrue(change(45..165, 45..120) > 20)
        assertTrue(change(200..470, 200..350) < 5)

        // a box dragged far out is kept inside the picture
        val again = logoScreen(list, input)
        val box = again.binding.cvVideo01
        drag(box, 95f, 55f, 40f, 50f)
        drag(box, 70f, 55f, 1000f, 1000f)
        drawn(again)
        val corner = box.leftTopLocation!!
        assertTrue(corner[0] >= 0 && corner[1] >= 0)
        assertEquals(320, corner[0] + box.cutWidth)
        assertEquals(240, corner[1] + box.cutHeight)
        again.binding.viewSave.performClick()
        val (_, kept) = result(again)
        assertEquals("480", probe(kept)["video.width"])
    }

    @Test
    fun mergeNeedsTwoVideosAndJoinsThemInTheChosenOrder() {
        val wide = makeVideo("DCIM/Camera/wide.mp4")
        val tall = makeVideo("DCIM/Camera/tall.mp4", size = "96x128", sound = false)
        val main = tool { it.videoMerge }
        val merge = next(main, VideoMontageActivity::class.java)
        check(idleUntil(5_000) { merge.selectedMedia.size == 2 && merge.videoListAdapter != null })
        tap(merge.binding.mVideoRecyclerView, merge.selectedMedia.indexOfFirst { it.path == tall.path })
        // one chosen: the hint, no job
        merge.binding.btSure.performClick()
        assertEquals("请至少选择2个拼接的视频！！！", toast())
        idleUntil(500) { false }
        assertTrue(outputs().isEmpty())
        assertNull(shadowOf(merge).peekNextStartedActivity())
        tap(merge.binding.mVideoRecyclerView, merge.selectedMedia.indexOfFirst { it.path == wide.path })
        assertEquals(listOf(tall.path, wide.path), merge.sortedItems.map { it.path })
        merge.binding.btSure.performClick()
        val (_, out) = result(merge)
        val info = probe(out)
        // the first chosen video gives the frame; the silent one gets silence
        assertEquals("96", info["video.width"])
        assertEquals("128", info["video.height"])
        assertTrue(info.containsKey("audio.codec_name"))
        assertEquals(2.0, duration(out), 0.3)
        assertEquals(1, counter("VIDEO_MONTAGE"))
    }
}
