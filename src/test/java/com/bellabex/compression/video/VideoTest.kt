package com.bellabex.compression.video

import android.app.Activity
import android.media.MediaPlayer
import android.view.View
import android.widget.VideoView
import com.bellabex.compression.AppTest
import com.bellabex.compression.databinding.FragmentToolsBinding
import com.bellabex.compression.ui.video.VideoListActivity
import com.bellabex.compression.ui.video.VideoPlayActivity
import com.huawei.hms.videoeditor.ui.support.g70
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Shared steps of the video jobs: from the started app's Tools tab to a job screen, its result, a file's first frame. */
abstract class VideoTest : AppTest() {

    /** Tools tab [button] -> the video list -> tap [video] -> the job screen [cls]. */
    fun <T : Activity> job(button: (FragmentToolsBinding) -> View, video: File, cls: Class<T>): T =
        pick(next(tool(button), VideoListActivity::class.java), video, cls)

    /** Taps [video] in the video list, which opens the job screen [cls]. */
    fun <T : Activity> pick(list: VideoListActivity, video: File, cls: Class<T>): T {
        check(idleUntil(5_000) { list.videos.any { it.path == video.path } }) { "${video.path} not listed" }
        tap(list.binding.viewList, list.videos.indexOfFirst { it.path == video.path })
        return next(list, cls)
    }

    /** The result player opened once the job is done (ffmpeg runs on its own thread), on a file in DCIM/Compression. */
    fun result(from: Activity): Pair<VideoPlayActivity, File> {
        val player = await(from, VideoPlayActivity::class.java)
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
        idleUntil(500) { !view.rootView.isLayoutRequested } // laid out at the video's size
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

    fun outputs(): List<String> = shared("DCIM/Compression").list()?.sorted() ?: emptyList()
}
