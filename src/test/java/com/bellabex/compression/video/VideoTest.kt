package com.bellabex.compression.video

import android.app.Activity
import android.app.Dialog
import android.media.MediaPlayer
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.bellabex.compression.AppTest
import com.bellabex.compression.databinding.FragmentToolsBinding
import com.bellabex.compression.ui.MainActivity
import com.bellabex.compression.ui.video.VideoListActivity
import com.bellabex.compression.ui.video.VideoPlayActivity
import com.huawei.hms.videoeditor.ui.support.g70
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Shared steps of the video jobs: from the started app's Tools tab to a job screen, and what ffprobe finds in a file. */
abstract class VideoTest : AppTest() {

    /** The app started with storage granted, its Tools tab button [button] pressed. */
    fun tool(button: (FragmentToolsBinding) -> View): MainActivity {
        grantStorage()
        val main = launchApp()
        button(main.toolsFragment.binding).performClick()
        return main
    }

    /** Tools tab [button] -> the video list -> tap [video] -> the job screen [cls]. */
    fun <T : Activity> job(button: (FragmentToolsBinding) -> View, video: File, cls: Class<T>): T =
        pick(next(tool(button), VideoListActivity::class.java), video, cls)

    /** Taps [video] in the video list, which opens the job screen [cls]. */
    fun <T : Activity> pick(list: VideoListActivity, video: File, cls: Class<T>): T {
        check(idleUntil(5_000) { list.videos.any { it.path == video.path } }) { "${video.path} not listed" }
        tap(list.binding.viewList, list.videos.indexOfFirst { it.path == video.path })
        return next(list, cls)
    }

    fun tap(list: RecyclerView, position: Int) {
        idleUntil(5_000) { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The screen [from] starts once its job is done (ffmpeg runs on its own thread). */
    fun <T : Activity> after(from: Activity, cls: Class<T>): T {
        check(idleUntil { shadowOf(from).peekNextStartedActivity() != null }) { "${from.javaClass.simpleName} started nothing" }
        return next(from, cls)
    }

    /** The result player opened after the job, on a file in DCIM/Compression. */
    fun result(from: Activity): Pair<VideoPlayActivity, File> {
        val player = after(from, VideoPlayActivity::class.java)
        val out = File(player.videoPath!!)
        assertEquals(shared("DCIM/Compression").path, out.parent)
        return player to out
    }

    /**
     * What a device's VideoView does once its video is open (Robolectric's plays nothing): it takes the video's
     * frame size and reports prepared with a player on the file.
     */
    fun prepared(view: VideoView, video: File) {
        val info = probe(video)
        for ((field, key) in listOf("mVideoWidth" to "video.width", "mVideoHeight" to "video.height"))
            VideoView::class.java.getDeclaredField(field).apply { isAccessible = true }.setInt(view, info[key]!!.toInt())
        view.requestLayout()
        shadowOf(view).onPreparedListener.onPrepared(MediaPlayer().apply { setDataSource(video.path); prepare() })
        idleUntil(500) { false }
    }

    /** A finger pressed at [x],[y] in [view] and moved by [dx],[dy]. */
    fun drag(view: View, x: Float, y: Float, dx: Float, dy: Float) {
        val t = SystemClock.uptimeMillis()
        for ((action, f) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 1f, MotionEvent.ACTION_UP to 1f))
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x + dx * f, y + dy * f, 0))
        idleUntil(200) { false }
    }

    /** The screen drawn once, as a device shows it. */
    fun drawn(activity: Activity) {
        val root = activity.window.decorView
        root.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)))
    }

    /** The first frame of [f] as grey levels 0..255, row by row. */
    fun gray(f: File): IntArray {
        val p = ProcessBuilder("ffmpeg", "-v", "error", "-i", f.path, "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "gray", "-").start()
        val bytes = p.inputStream.readBytes()
        check(p.waitFor() == 0) { "no frame in $f" }
        return IntArray(bytes.size) { bytes[it].toInt() and 0xff }
    }

    fun counter(key: String): Int = g70.b(key)!!

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun outputs(): List<String> = shared("DCIM/Compression").list()?.sorted() ?: emptyList()

    /** ffprobe's view of [f]: "format_name", "duration", and per stream type "video.codec_name", "audio.codec_name", "video.width"... */
    fun probe(f: File): Map<String, String> {
        val p = ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
            "format=format_name,duration:stream=codec_type,codec_name,width,height", "-of", "json", f.path).start()
        val json = JSONObject(p.inputStream.bufferedReader().readText())
        check(p.waitFor() == 0) { "ffprobe failed on $f" }
        val out = HashMap<String, String>()
        val format = json.getJSONObject("format")
        out["format_name"] = format.getString("format_name")
        out["duration"] = format.optString("duration", "0")
        val streams = json.getJSONArray("streams")
        for (i in 0 until streams.length()) {
            val s = streams.getJSONObject(i)
            val type = s.getString("codec_type")
            s.keys().forEach { k -> out.putIfAbsent("$type.$k", s.get(k).toString()) }
        }
        return out
    }

    fun duration(f: File): Double = probe(f)["duration"]!!.toDouble()
}
