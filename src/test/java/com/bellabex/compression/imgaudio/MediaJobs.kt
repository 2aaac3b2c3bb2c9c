package com.bellabex.compression.imgaudio

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Parcel
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.bellabex.compression.AppTest
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** What the image and audio job tests share: taps, the next screen, the media a job reads and writes. */
abstract class MediaJobs : AppTest() {
    fun tap(rv: RecyclerView, pos: Int) = holder(rv, pos).itemView.performClick()

    fun holder(rv: RecyclerView, pos: Int): RecyclerView.ViewHolder {
        check(idleUntil(5000) { rv.findViewHolderForAdapterPosition(pos) != null || run { rv.measure(0, 0); rv.layout(0, 0, 480, 1600); false } })
        return rv.findViewHolderForAdapterPosition(pos)!!
    }

    /** The screen [from] starts next (waiting for it), its intent carried through a parcel as the system does. */
    fun <T : Activity> await(from: Activity, cls: Class<T>, ms: Long = 20_000): T {
        check(idleUntil(ms) { shadowOf(from).peekNextStartedActivity() != null }) { "nothing started from ${from.javaClass.simpleName}" }
        val parcel = Parcel.obtain()
        shadowOf(from).nextStartedActivity.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val intent = Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle(); it.setExtrasClassLoader(cls.classLoader) }
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The dialog shown last, once it is up and of type [cls]. */
    fun <T : Dialog> dialog(cls: Class<T>, ms: Long = 20_000): T {
        check(idleUntil(ms) { cls.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing }) {
            "no ${cls.simpleName}, latest ${ShadowDialog.getLatestDialog()}"
        }
        return cls.cast(ShadowDialog.getLatestDialog())!!
    }

    /** A photo-like picture (ffmpeg's test pattern, fine JPEG or PNG), indexed. */
    fun photo(rel: String, size: String = "640x480"): File {
        val f = shared(rel)
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=$size", "-frames:v", "1", "-q:v", "2", f.path)
        return scan(f)
    }

    /** ffprobe's view of the first stream: codec, width, height, sample rate, channels, bit rate (keys as ffprobe names them). */
    fun probe(f: File): Map<String, String> {
        val p = ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
            "stream=codec_name,width,height,sample_rate,channels,bit_rate:format=format_name,bit_rate",
            "-of", "default=nw=1", f.path).redirectErrorStream(true).start()
        val out = p.inputStream.bufferedReader().readLines()
        p.waitFor()
        return out.mapNotNull { l -> l.split("=", limit = 2).takeIf { it.size == 2 }?.let { it[0] to it[1] } }.reversed().toMap()
    }

    fun files(rel: String): List<File> = shared(rel).listFiles()?.filter { it.isFile }?.sortedBy { it.name } ?: emptyList()

    /** The media store's display names in [rel] (a RELATIVE_PATH like "DCIM/Compression/"). */
    fun indexed(rel: String): List<String> =
        app.contentResolver.query(MediaStore.Files.getContentUri("external"), arrayOf(MediaStore.MediaColumns.DISPLAY_NAME),
            MediaStore.MediaColumns.RELATIVE_PATH + "=?", arrayOf(rel), null)!!.use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList().sorted()
        }
}
