package com.bellabex.compression

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.os.Parcel
import android.os.Process
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bellabex.compression.databinding.FragmentToolsBinding
import com.bellabex.compression.host.DeviceHost
import com.bellabex.compression.tools.view.HintDialog
import com.bellabex.compression.tools.view.SecrecyDialog
import com.bellabex.compression.ui.MainActivity
import com.bellabex.compression.ui.SplashActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/** Base of the app's tests: the device stand-ins in place, helpers to follow the app from screen to screen. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun installDevice() {
        DeviceHost.install(app)
        // a fresh process: no observers left on the app's event bus by the screens of earlier tests
        com.bellabex.compression.tools.LiveDataBus.liveDataMap.clear()
        // nor FileProvider roots cached from an earlier test's storage folders
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** The storage access the Tools tab asks for, as the user grants it. */
    fun grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
    }

    /** Runs the main looper (posted work and delays) until [done] holds or [timeoutMs] passes; returns [done]. */
    fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /**
     * The app from its launcher: the splash (consent given on a first launch, as the user taps 同意), then the
     * main screen it opens.
     */
    fun launchApp(): MainActivity {
        val splash = start(SplashActivity::class.java)
        (dialog() as? SecrecyDialog)?.binding?.viewAgree?.performClick()
        return await(splash, MainActivity::class.java)
    }

    /** The app started with storage granted, its Tools tab button [button] pressed. */
    fun tool(button: (FragmentToolsBinding) -> View): MainActivity {
        grantStorage()
        val main = launchApp()
        button(main.toolsFragment.binding).performClick()
        return main
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()

    /** The screen [from] started last, which must be [cls], brought up as the system would (its intent carried through a parcel). */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T = nextController(from, cls).get()

    /** As [next], keeping the screen's controller (to pause, resume or stop it). */
    fun <T : Activity> nextController(from: Activity, cls: Class<T>): ActivityController<T> {
        val started = shadowOf(from).nextStartedActivity
        assertNotNull("no screen started from ${from.javaClass.simpleName}", started)
        val parcel = Parcel.obtain()
        started.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val intent = Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle(); it.setExtrasClassLoader(cls.classLoader) }
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** The screen [from] starts next (waiting up to [ms] for it, as for a job on its own thread), brought up by [next]. */
    fun <T : Activity> await(from: Activity, cls: Class<T>, ms: Long = 20_000): T {
        check(idleUntil(ms) { shadowOf(from).peekNextStartedActivity() != null }) { "nothing started from ${from.javaClass.simpleName}" }
        return next(from, cls)
    }

    /** The row at [pos] of [rv] once it is there (the list laid out by hand where no window lays it out). */
    fun row(rv: RecyclerView, pos: Int): View {
        check(idleUntil(5000) { rv.findViewHolderForAdapterPosition(pos) != null || run { rv.measure(0, 0); rv.layout(0, 0, 480, 4000); false } }) { "no row $pos" }
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    fun tap(rv: RecyclerView, pos: Int) = row(rv, pos).performClick()

    /** A finger pressed at [x],[y] in [view] and moved by [dx],[dy]. */
    fun drag(view: View, x: Float, y: Float, dx: Float, dy: Float) {
        val t = SystemClock.uptimeMillis()
        for ((action, f) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 1f, MotionEvent.ACTION_UP to 1f))
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x + dx * f, y + dy * f, 0))
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The dialog shown last, if it is showing. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The dialog shown last, once it is up and of type [cls]. */
    fun <T : Dialog> dialog(cls: Class<T>, ms: Long = 20_000): T {
        check(idleUntil(ms) { cls.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing }) {
            "no ${cls.simpleName}, latest ${ShadowDialog.getLatestDialog()}"
        }
        return cls.cast(ShadowDialog.getLatestDialog())!!
    }

    /** The text of the hint dialog shown last, waiting up to [ms] for it. */
    fun hint(ms: Long = 10_000): String = dialog(HintDialog::class.java, ms).binding.viewMsg.text.toString()

    /** WeChat's answer [resp] to [cls] (WXEntryActivity / WXPayEntryActivity), as WeChat sends it. */
    fun weChatAnswer(cls: Class<*>, resp: BaseResp): Intent {
        val extras = Bundle().also { resp.toBundle(it) }
        val content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
        val version = 638058496
        return Intent(app, cls).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", version)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, version, "com.tencent.mm"))
    }

    /** What [from]'s share chooser sends: the ACTION_SEND intent, and the name and size its stream's provider answers. */
    fun sent(from: Activity): Triple<Intent, String, Long> {
        val send = shadowOf(from).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        app.contentResolver.query(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            return Triple(send, it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)), it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
    }

    /** The media store's [column] of the rows whose [where] is [value], in [uri]. */
    fun mediaStore(where: String, value: String, column: String = MediaStore.MediaColumns.DATA,
                   uri: Uri = MediaStore.Files.getContentUri("external")): List<String> =
        app.contentResolver.query(uri, arrayOf(column), "$where=?", arrayOf(value), null)!!.use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }

    /** A file under shared storage, indexed by the media store as a device's scanner would. */
    fun shared(relativePath: String): File =
        File(Environment.getExternalStorageDirectory(), relativePath).also { it.parentFile?.mkdirs() }

    fun scan(file: File): File = file.also { MediaScannerConnection.scanFile(app, arrayOf(it.path), null, null) }

    /** A tiny video (160x120, a tone unless [sound] is false) made with ffmpeg and indexed. */
    fun makeVideo(relativePath: String, seconds: Int = 1, size: String = "160x120", sound: Boolean = true): File {
        val f = shared(relativePath)
        val tone = if (sound) listOf("-f", "lavfi", "-i", "sine=frequency=440:duration=$seconds") else emptyList()
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=$size:rate=10:duration=$seconds", *tone.toTypedArray(),
            "-pix_fmt", "yuv420p", "-shortest", f.path)
        return scan(f)
    }

    /** A short tone made with ffmpeg and indexed. */
    fun makeAudio(relativePath: String, seconds: Int = 1, frequency: Int = 440): File {
        val f = shared(relativePath)
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=$frequency:duration=$seconds", f.path)
        return scan(f)
    }

    /** A small image written with Bitmap and indexed. */
    fun makeImage(relativePath: String, width: Int = 64, height: Int = 48): File {
        val f = shared(relativePath)
        val format = if (f.name.endsWith(".png")) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        f.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(format, 90, it) }
        return scan(f)
    }

    /** A photo-like picture (ffmpeg's test pattern, fine JPEG or PNG), indexed. */
    fun photo(rel: String, size: String = "640x480"): File {
        val f = shared(rel)
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=$size", "-frames:v", "1", "-q:v", "2", f.path)
        return scan(f)
    }

    /** Runs [cmd] with no input; its exit code and its output (stdout and stderr together). */
    fun exec(vararg cmd: String): Pair<Int, String> {
        val p = ProcessBuilder(*cmd).redirectErrorStream(true).redirectInput(File("/dev/null")).start()
        val out = p.inputStream.bufferedReader().readText()
        return p.waitFor() to out
    }

    fun ffmpeg(vararg args: String) {
        val (rc, out) = exec("ffmpeg", "-nostdin", "-y", "-v", "error", *args)
        check(rc == 0) { "ffmpeg failed: $out" }
    }

    /** ffprobe's view of [f]: "format_name", "duration", and per stream type "video.codec_name", "audio.bit_rate", "video.width"... */
    fun probe(f: File): Map<String, String> {
        val p = ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
            "format=format_name,duration:stream=codec_type,codec_name,width,height,bit_rate", "-of", "json", f.path).start()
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
