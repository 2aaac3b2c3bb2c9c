/*
 * Exercises the audio tools: the list opened from the Tools tab, the compress screen it leads to,
 * and the viewer for a compressed file. The helpers chain in order. audioList opens the list and
 * waits for count items, and audioZip taps the row for a given file and follows to
 * AudioZipActivity. chooseFormat then picks an output format in its dialog, and compress confirms,
 * answers the WeChat share request and follows to AudioShowActivity. Results are checked with
 * probe on the written file, the media index and the log tags the conversion writes; the third
 * test goes on through the Works tab to play, seek, rename, share and delete.
 */
package com.bellabex.compression.imgaudio

import android.content.Intent
import android.os.Looper
import android.view.View
import com.bellabex.compression.R
import com.bellabex.compression.tools.view.CommentDialog
import com.bellabex.compression.tools.view.LoadingDialog
import com.bellabex.compression.ui.MainActivity
import com.bellabex.compression.ui.audio.AudioListActivity
import com.bellabex.compression.ui.audio.AudioShowActivity
import com.bellabex.compression.ui.audio.AudioZipActivity
import com.bellabex.compression.wxapi.WXEntryActivity
import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.z3
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.io.File
import kotlin.math.abs

/** Pick audio from the Tools tab, compress or convert it, the audio viewer. */
class AudioJobsTest : MediaJobs() {

    private fun audioList(main: MainActivity, count: Int): AudioListActivity {
        main.toolsFragment.binding.audioZip.performClick()
        val list = await(main, AudioListActivity::class.java)
        // Uses check rather than an assertion, because a wrong count here is a setup failure.
        check(idleUntil { list.mediaList.size == count })
        return list
    }

    private fun audioZip(main: MainActivity, input: File, count: Int = 1): AudioZipActivity {
        val list = audioList(main, count)
        // The row is found by path, since the list's order is not relied on.
        tap(list.binding.viewList, list.mediaList.indexOfFirst { it.path == input.path })
        return await(list, AudioZipActivity::class.java)
    }

    /** The WeChat app hands a completed share back to the app's WeChat entry screen. */
    private fun weChatReturnsShare() =
        start(WXEntryActivity::class.java, weChatAnswer(WXEntryActivity::class.java, SendMessageToWX.Resp().apply { errCode = 0 }))

    /** Confirm as a user who is not VIP: the screen asks for a WeChat share first, then compresses. */
    private fun compress(zip: AudioZipActivity): AudioShowActivity {
        zip.binding.viewConfirm.performClick()
        // Idles for half a second on a condition that is never met, then checks that no activity
        // started: without the share answer nothing may run yet.
        idleUntil(500) { false }
        assertEquals(null, shadowOf(zip).peekNextStartedActivity())
        weChatReturnsShare()
        // Only after the share answer does the screen go on to AudioShowActivity.
        return await(zip, AudioShowActivity::class.java)
    }

    private fun chooseFormat(zip: AudioZipActivity, name: String) {
        zip.binding.rlFormat.performClick()
        // formatDialog is read after the click, because the click is what shows it.
        val dialog = zip.formatDialog
        tap(dialog.binding.videoFormatList, dialog.formatList.indexOfFirst { it.fileName == name })
        dialog.binding.convertBtn.performClick()
        // The chosen name must appear on the screen's format label.
        assertEquals(name, zip.binding.tvFormat.text.toString())
    }

    @Test
    fun pickAudioSearchesByNamePreviewsAndOpensTheCompressScreen() {
        grantStorage()
        val alpha = makeAudio("Music/Alpha.mp3")
        makeAudio("Download/beta.mp3")
        val main = launchApp()
        val list = audioList(main, 2)
        fun shown(query: String): List<String> {
            list.searchView!!.setQuery(query, false)
            shadowOf(Looper.getMainLooper()).idle() // the filtered rows are posted to the list
            return list.adapter!!.items.map { it.displayName }
        }
        // Search is case-sensitive: "Alp" finds Alpha.mp3 but "alp" finds nothing, and an empty
        // query restores both rows.
        assertEquals(listOf("Alpha.mp3"), shown("Alp"))
        assertEquals(emptyList<String>(), shown("alp"))
        assertEquals(2, shown("").size)

        val at = list.mediaList.indexOfFirst { it.path == alpha.path }
        // The same imPlay button toggles: the first tap starts this row and the second stops it,
        // which sets playingIndex back to -1.
        row(list.binding.viewList, at).findViewById<View>(R.id.imPlay).performClick()
        assertTrue(z3.b!!.isPlaying && list.playingIndex == at && list.adapter!!.items[at].play)
        row(list.binding.viewList, at).findViewById<View>(R.id.imPlay).performClick()
        assertFalse(z3.b!!.isPlaying || list.playingIndex != -1)

        tap(list.binding.viewList, at)
        // The compress screen receives the chosen file's path under the "type" extra.
        assertEquals(alpha.path, await(list, AudioZipActivity::class.java).intent.getStringExtra("type"))
    }

    @Test
    fun convertToTheChosenFormatAmrCommandAndTheGate() {
        grantStorage()
        val tone = makeAudio("Music/tone.mp3", 1)
        val main = launchApp()
        val zip = audioZip(main, tone)
        chooseFormat(zip, "flac")
        // The viewer's filePath is the written output, and probe reads its codec back.
        val flac = File(compress(zip).filePath!!)
        assertTrue(flac.name.endsWith(".flac"))
        assertEquals("flac", probe(flac)["audio.codec_name"])

        // amr: narrow band, 8000 Hz, one channel (Debian's ffmpeg has no AMR encoder, so the run ends in its error path)
        chooseFormat(zip, "amr")
        // The log is cleared so that the first RxFFmpeg entry below is this run's command.
        ShadowLog.clear()
        zip.binding.viewConfirm.performClick()
        weChatReturnsShare()
        // The run counts as over once anything is logged under the "------" tag.
        assertTrue(idleUntil { ShadowLog.getLogsForTag("------").isNotEmpty() })
        val command = ShadowLog.getLogsForTag("RxFFmpeg").first().msg
        // The bitrate in the command comes from the slider's progress and is followed by the fixed
        // AMR settings.
        assertTrue(command, command.contains("-b:a ${zip.binding.prossStep.progress}k -acodec amr_nb -ar 8000 -ac 1 "))
        // The loading dialog must be closed even though the run ended in failure.
        assertFalse((ShadowDialog.getLatestDialog() as LoadingDialog).isShowing)
        assertEquals(1, g70.b("AUDIO_TAG_ZIP"))

        // at the limit the confirm offers the comment dialog and compresses nothing
        g70.e(g70.b("MAX_TIMES"), "AUDIO_TAG_ZIP")
        // The folder listing is taken before the click, so the comparison below shows that no file
        // was added.
        val before = files("Music/Compression")
        zip.binding.viewConfirm.performClick()
        dialog(CommentDialog::class.java)
        // Waits 1.5 s on a condition that is never met, giving any job that did start time to
        // write.
        idleUntil(1500) { false }
        assertEquals(before, files("Music/Compression"))
        assertEquals(null, shadowOf(zip).peekNextStartedActivity())
    }

    @Test
    fun compressAtTheSliderBitrateThenTheViewerFromTheWorksListPlaysSeeksRenamesSharesAndDeletes() {
        grantStorage()
        val tone = makeAudio("Music/tone.wav", 2)
        val main = launchApp()
        val zip = audioZip(main, tone)
        // The slider's progress is the bitrate in kbps: 32 shows as 32kbps and should give about
        // 32000 bit/s in the output.
        zip.binding.prossStep.progress = 32
        assertEquals("32kbps", zip.binding.tvProportion.text.toString())
        val out = File(compress(zip).filePath!!)
        // The output goes to Music/Compression, and its name must end with the screen's suffix and
        // also appear in the index.
        assertEquals(shared("Music/Compression").path, out.parent)
        assertTrue(out.name.endsWith("音频压缩.mp3") && out.name in indexed("Music/Compression/"))
        val facts = probe(out)
        assertEquals("mp3", facts["audio.codec_name"])
        // Within 2000 bit/s of 32000, so encoder drift is tolerated.
        assertTrue(facts.toString(), abs(facts["audio.bit_rate"]!!.toInt() - 32000) < 2000)
        // The mp3 must be under a quarter of the wav's size.
        assertTrue(out.length() < tone.length() / 4)
        assertEquals(1, g70.b("AUDIO_TAG_ZIP"))

        // the viewer, opened from the Works tab's list
        val works = main.worksFragment.audioFragment
        // The Works tab's audio list must show just this one file.
        check(idleUntil { works.videoList.size == 1 })
        tap(works.binding.viewList, 0)
        val show = await(main, AudioShowActivity::class.java)
        val player = show.mediaPlayer!!
        assertTrue(player.isPlaying)
        show.binding.viewPlays.performClick()
        assertFalse(player.isPlaying)
        // 快进 / 快退 move by 10 s within the track
        val from = player.currentPosition
        show.binding.viewKj.performClick()
        // A jump forward stops at the track's end: from 5000 ms in an 8000 ms track it lands on
        // 8000, and a jump back from there gives max(-2000, 0) = 0.
        val ahead = minOf(from + 10_000, player.duration)
        // Both the player and the progress bar must reach the new position.
        assertTrue(idleUntil(2000) { player.currentPosition == ahead && show.binding.prossBar.progress == ahead })
        show.binding.viewHt.performClick()
        assertTrue(idleUntil(2000) { player.currentPosition == maxOf(ahead - 10_000, 0) })

        val old = File(show.filePath!!)
        val size = old.length()
        show.binding.viewReName.performClick()
        show.reNameDialog.binding.inputText.setText("mine")
        show.reNameDialog.binding.viewConfirm.performClick()
        // Renaming keeps the bytes and the .mp3 extension, so "mine" becomes
        // Music/Compression/mine.mp3 and the old file must be gone.
        val renamed = shared("Music/Compression/mine.mp3")
        assertEquals(renamed.path, show.filePath)
        assertEquals(size, renamed.length())
        assertFalse(old.exists())
        assertTrue(idleUntil { indexed("Music/Compression/") == listOf("mine.mp3") })

        show.binding.viewShare.performClick()
        // sent returns the share intent plus the file name and length read through it.
        val (send, name, length) = sent(show)
        assertEquals(Intent.ACTION_SEND to "audio/*", send.action to send.type)
        assertEquals("mine.mp3" to size, name to length)

        show.binding.viewDelete.performClick()
        // Delete asks first, so the file stays until the confirm dialog is accepted.
        assertTrue(renamed.exists())
        show.confirmDialog.binding.viewConfirm.performClick()
        assertFalse(renamed.exists())
        assertTrue(show.isFinishing)
        assertTrue(idleUntil { indexed("Music/Compression/").isEmpty() })
    }
}
