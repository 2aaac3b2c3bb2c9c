/*
 * Drives the app's video tools from the Tools tab through the video list into one job screen, then
 * checks the file each job leaves in DCIM/Compression using ffprobe, ffmpeg and the stored usage
 * counters. Each job test follows the same order: make and index a source video, open the list,
 * pick the video, set the screen's options, confirm, and wait for the result player through
 * `result`. The result-player test then works on that player's file. The gate test runs against
 * `VendorBackend`, whose limit and switches decide whether a job or the offers dialog opens.
 * `rows` checks rename and delete against the video table of the media store.
 */
package com.bellabex.compression.video

import android.content.Intent
import android.provider.MediaStore
import android.text.format.Formatter
import com.bellabex.compression.R
import com.bellabex.compression.VendorBackend
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.tools.view.CommentDialog
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.tools.view.ReNameDialog
import com.bellabex.compression.ui.video.VideoCutTimeActivity
import com.bellabex.compression.ui.video.VideoFormatActivity
import com.bellabex.compression.ui.video.VideoListActivity
import com.bellabex.compression.ui.video.VideoZipActivity
import com.huawei.hms.videoeditor.ui.support.g70
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Video jobs, part 1: pick, compress, convert, trim, the result player and the usage-limit gate. */
class VideoJobsTest : VideoTest() {

    @Test
    fun pickListsTheStoresVideosNewestFirst() {
        // The two modification times are milliseconds that differ by a wide margin, so
        // newest-first order is certain.
        val old = makeVideo("Movies/old.mkv").apply { setLastModified(1_000_000_000_000) }
        val new = makeVideo("DCIM/Camera/new.mp4").apply { setLastModified(1_700_000_000_000) }
        // An audio file sits beside the videos, so the later count of exactly 2 shows that the
        // list takes videos only.
        makeAudio("Music/song.mp3")
        // Scanned after the times are set, so the indexing sees the changed times.
        scan(old); scan(new)
        val list = next(tool { it.videoCut }, VideoListActivity::class.java)
        assertTrue(list.videos.toString(), idleUntil(5_000) { list.videos.size == 2 })
        assertEquals(listOf(new.path, old.path), list.videos.map { it.path })
        // Index 1 is `old`, because the list puts `new` first.
        tap(list.binding.viewList, 1)
        val cut = next(list, VideoCutTimeActivity::class.java)
        assertEquals(old.path, cut.intent.getParcelableExtra<MediaInfo>("INTENT_VIDEO_PATH")!!.path)
    }

    @Test
    fun compressByBitrateAndByQuality() {
        val input = makeVideo("DCIM/Camera/in.mp4")
        val list = next(tool { it.zipVideo }, VideoListActivity::class.java)
        val zip = pick(list, input, VideoZipActivity::class.java)
        zip.binding.viewSeek.progress = 40
        assertEquals("40%", zip.binding.viewProgress.text.toString())
        // The size label is 40 % of the source's byte length, formatted the way the platform
        // formats file sizes.
        assertEquals(Formatter.formatFileSize(zip, input.length() * 40 / 100), zip.binding.viewZipSize.text.toString())
        zip.binding.viewConfirm.performClick()
        val (_, out) = result(zip)
        assertEquals("h264", probe(out)["video.codec_name"])
        assertEquals(1.0, duration(out), 0.2)
        // x264 writes its settings into the stream: the bit rate the slider asked for (40 % of the source's)
        val settings = String(out.readBytes(), Charsets.ISO_8859_1)
        // Bytes times 8, divided by milliseconds, gives kbit/s. For example, 50 000 bytes over
        // 1000 ms is 400, and 40 % of that is 160.
        val target = (input.length() * 8 / zip.durationMs).toInt() * 40 / 100
        // The space after the number keeps a target of 160 from matching "bitrate=1600".
        assertTrue(settings.contains("rc=abr") && settings.contains("bitrate=$target "))
        assertEquals(1, counter("TIMES_VIDEO_ZIP"))

        // by quality: the lower quality's constant rate factor
        val quality = pick(list, input, VideoZipActivity::class.java)
        // Switching the group to `view_ys` moves the screen from bit rate to quality, and the job
        // is then confirmed with the bottom button.
        quality.binding.viewGroup.check(R.id.view_ys)
        quality.binding.viewGroupYasuo.check(R.id.view_lower)
        quality.binding.viewConfirmBottom.performClick()
        val (_, lower) = result(quality)
        assertEquals("h264", probe(lower)["video.codec_name"])
        // This reads the x264 settings text the same way as above.
        assertTrue(String(lower.readBytes(), Charsets.ISO_8859_1).contains("crf=40.0"))
    }

    @Test
    fun convertFormatAndItsRules() {
        val input = makeVideo("DCIM/Camera/in.mp4")
        val list = next(tool { it.videoFormat }, VideoListActivity::class.java)
        val format = pick(list, input, VideoFormatActivity::class.java)
        // The two text views together read as the fixed label followed by the file name without
        // ".mp4".
        assertEquals("视频名称：in", format.binding.tvTitle02.text.toString() + format.binding.tvTitle.text)
        // Confirming with no format chosen gives the `options` hint, and no job runs.
        format.binding.viewConfirm.performClick()
        assertEquals(format.getString(R.string.options), hint())
        // The dialog is dismissed so that the next `dialog()` call finds the next hint.
        dialog()!!.dismiss()
        // Choosing the source's own format, mp4, is refused with `options_is`.
        tap(format.binding.viewList, format.formats.indexOfFirst { it.formatName == "mp4" })
        format.binding.viewConfirm.performClick()
        assertEquals(format.getString(R.string.options_is), hint())
        dialog()!!.dismiss()
        // Neither refusal wrote a file.
        assertTrue(outputs().isEmpty())
        tap(format.binding.viewList, format.formats.indexOfFirst { it.formatName == "ts" })
        format.binding.viewConfirm.performClick()
        val (_, out) = result(format)
        assertTrue(out.name.endsWith("转格式.ts"))
        val info = probe(out)
        // The "ts" choice comes out as an MPEG transport stream that still carries h264.
        assertEquals("mpegts", info["format_name"])
        assertEquals("h264", info["video.codec_name"])
        assertEquals(1.0, duration(out), 0.2)
        assertEquals(1, counter("TIMES_VIDEO_FORMAT"))

        // wmv is re-encoded with the wmv2 codec
        val wmv = pick(list, input, VideoFormatActivity::class.java)
        tap(wmv.binding.viewList, wmv.formats.indexOfFirst { it.formatName == "wmv" })
        wmv.binding.viewConfirm.performClick()
        val (_, second) = result(wmv)
        assertEquals("wmv2", probe(second)["video.codec_name"])
    }

    @Test
    fun trimTheChosenRange() {
        // A 3-second source, so half of the cut view is 1.5 s.
        val input = makeVideo("DCIM/Camera/in.mp4", seconds = 3)
        val cut = job({ it.videoCut }, input, VideoCutTimeActivity::class.java)
        val view = cut.binding.cutView
        // The drag needs a laid-out view, because its coordinates come from the view's width and
        // height.
        assertTrue(idleUntil(5_000) { view.width > 0 })
        // the start handle dragged to the middle: 00:01.5 to 00:03, cut from second 1.5 for 1.5 s
        drag(view, 0f, view.height / 2f, view.width / 2f, 0f)
        cut.binding.viewConfirm.performClick()
        val (_, out) = result(cut)
        assertTrue(out.name.endsWith("视频裁剪.mp4"))
        assertEquals(1.5, duration(out), 0.25)
        assertEquals(1, counter("VIDEO_CUT_TIME"))
    }

    @Test
    fun resultPlayerSharesRenamesAndDeletes() {
        val input = makeVideo("DCIM/Camera/in.mp4")
        val format = job({ it.videoFormat }, input, VideoFormatActivity::class.java)
        // An mkv result, so the renamed file must keep ".mkv".
        tap(format.binding.viewList, format.formats.indexOfFirst { it.formatName == "mkv" })
        format.binding.viewConfirm.performClick()
        val (player, out) = result(format)

        player.binding.viewShare.performClick()
        // `sent` gives the send intent and the shared stream's size. That size must match the file
        // byte for byte.
        val (send, _, size) = sent(player)
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(app.packageName + ".fileprovider", send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
        assertEquals(out.length(), size)

        player.binding.viewReName.performClick()
        val rename = dialog() as ReNameDialog
        rename.binding.inputText.setText("holiday")
        rename.binding.viewConfirm.performClick()
        // The dialog takes only the base name; the extension is kept from the old file.
        val renamed = File(out.parent, "holiday.mkv")
        assertTrue(renamed.isFile)
        assertFalse(out.exists())
        // The player follows the new path, and the media store has its row renamed, with none left
        // under the old name.
        assertEquals(renamed.path, player.videoPath)
        assertEquals(listOf(renamed.path), rows("holiday.mkv"))
        assertTrue(rows(out.name).isEmpty())

        player.binding.viewDelete.performClick()
        // Deleting waits for the confirm dialog, so the file is still there at this point.
        assertTrue(renamed.exists())
        (dialog() as ConfirmDialog).binding.viewConfirm.performClick()
        assertFalse(renamed.exists())
        assertTrue(rows("holiday.mkv").isEmpty())
        assertTrue(player.isFinishing)
    }

    @Test
    fun limitGate() = VendorBackend.start().use {
        val input = makeVideo("DCIM/Camera/in.mp4")
        val list = next(tool { it.zipVideo }, VideoListActivity::class.java)
        // one use left below the server's limit: the job runs, and its finish reaches the limit
        val max = counter("MAX_TIMES")
        // The limit comes from the backend as 3.
        assertEquals(3, max)
        g70.e(max - 1, "TIMES_VIDEO_ZIP")
        val first = pick(list, input, VideoZipActivity::class.java)
        first.binding.viewConfirm.performClick()
        val (_, out) = result(first)
        // The finished job alone brings the count up to the limit.
        assertEquals(max, counter("TIMES_VIDEO_ZIP"))

        // at the limit, not VIP: the offers the server's switches allow open instead of the job
        val zip = pick(list, input, VideoZipActivity::class.java)
        zip.binding.viewConfirm.performClick()
        val offers = dialog() as CommentDialog
        // With the server's switches on, the watch, share and review offers are all shown, unlike
        // the offline case.
        assertTrue(offers.binding.viewWatch.isShown && offers.binding.tvShare02.isShown && offers.binding.viewReview.isShown)
        assertEquals("分享微信好友得次数", offers.binding.tvShare.text.toString())
        // the ad stand-in has no ad: no reward, no job
        offers.binding.viewWatch.performClick()
        idleUntil(1_000) { false }
        // Only the first job's file exists, so the ad tap started no second job.
        assertEquals(listOf(out.name), outputs())
        assertEquals(max, counter("TIMES_VIDEO_ZIP"))
        // No reward was counted for watching.
        assertEquals(0, counter("WATCH_TV_VIDEO_ZIP"))
        assertNull(shadowOf(zip).peekNextStartedActivity())
        // nor a banner: the ad stand-in reports no ad and the app empties the place
        assertEquals(0, zip.binding.viewAd.childCount)
    }

    /**
     * Video rows in the media store whose display name equals `name`, giving each row's value from
     * `mediaStore`'s default column. The rename and delete steps above use it.
     */
    private fun rows(name: String): List<String> =
        mediaStore(MediaStore.MediaColumns.DISPLAY_NAME, name, uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
}
