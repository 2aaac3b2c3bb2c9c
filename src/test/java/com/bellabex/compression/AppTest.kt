package com.bellabex.compression

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import android.os.Looper
import android.os.Process
import com.bellabex.compression.host.DeviceHost
import com.bellabex.compression.tools.view.SecrecyDialog
import com.bellabex.compression.ui.MainActivity
import com.bellabex.compression.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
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
        (ShadowDialog.getLatestDialog() as? SecrecyDialog)?.takeIf { it.isShowing }?.binding?.viewAgree?.performClick()
        check(idleUntil { shadowOf(splash).peekNextStartedActivity() != null }) { "the splash opened nothing" }
        return next(splash, MainActivity::class.java)
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()

    /** The screen [from] started last, which must be [cls], brought up as the system would. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertNotNull("no screen started from ${from.javaClass.simpleName}", intent)
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** A file under shared storage, indexed by the media store as a device's scanner would. */
    fun shared(relativePath: String): File =
        File(Environment.getExternalStorageDirectory(), relativePath).also { it.parentFile?.mkdirs() }

    fun scan(file: File): File = file.also { MediaScannerConnection.scanFile(app, arrayOf(it.path), null, null) }

    /** A tiny video (160x120, tone) made with ffmpeg and indexed. */
    fun makeVideo(relativePath: String, seconds: Int = 1): File {
        val f = shared(relativePath)
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=$seconds", "-f", "lavfi",
            "-i", "sine=frequency=440:duration=$seconds", "-pix_fmt", "yuv420p", "-shortest", f.path)
        return scan(f)
    }

    /** A short tone made with ffmpeg and indexed. */
    fun makeAudio(relativePath: String, seconds: Int = 1): File {
        val f = shared(relativePath)
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=$seconds", f.path)
        return scan(f)
    }

    /** A small image written with Bitmap and indexed. */
    fun makeImage(relativePath: String, width: Int = 64, height: Int = 48): File {
        val f = shared(relativePath)
        val format = if (f.name.endsWith(".png")) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        f.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(format, 90, it) }
        return scan(f)
    }

    fun ffmpeg(vararg args: String) {
        val p = ProcessBuilder(listOf("ffmpeg", "-nostdin", "-y", "-v", "error") + args).redirectErrorStream(true).start()
        val out = p.inputStream.bufferedReader().readText()
        check(p.waitFor() == 0) { "ffmpeg failed: $out" }
    }
}
