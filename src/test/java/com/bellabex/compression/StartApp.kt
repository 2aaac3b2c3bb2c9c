/*
 * Walks the real launch path. It starts the backend process, resolves the launcher intent the
 * manifest names and builds each activity in turn, for at most two screens. After each screen
 * settles, it draws the window and any dialog showing on it into a PNG and prints the visible
 * texts. If the dialog is the consent dialog, it agrees, then waits for the next started activity
 * and loops with that intent. The use block closes the backend, which restores the API base
 * property, however the loop ends.
 */
package com.bellabex.compression

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bellabex.compression.tools.view.SecrecyDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start command (mvn -B test -Dtest=StartApp): the backend stand-in runs, the launcher activity the
 * manifest names starts as on a first launch, the user agrees to the consent dialog, posted work and delays
 * run until the next screen opens; each screen is saved as target/start-N-Screen.png and its texts printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {
    /**
     * Robolectric runs posted work on the main thread only when this looper is idled.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun start() = VendorBackend.start().use {
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        for (n in 1..2) {
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            // images loaded in the background (Glide) reach their views through posted work
            var settle = 0
            // Idles in 100 ms steps while a shown ImageView still lacks an image, for at most 31
            // steps, so an image that never loads cannot hang the run.
            do looper.idleFor(100, TimeUnit.MILLISECONDS) while (loading(screen.window.decorView) && settle++ < 30)
            // Only a dialog that is still showing and owned by this screen, or by none, is drawn,
            // so a dialog left from the previous screen is not shown again.
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.ownerActivity in listOf(null, screen) }
            show(n, screen, dialog)
            (dialog as? SecrecyDialog)?.binding?.viewAgree?.performClick()
            var waited = 0
            // Polls up to 100 times at 100 ms, about 10 s, for a started activity; peek leaves it
            // in place for the read below.
            while (shadowOf(screen).peekNextStartedActivity() == null && waited++ < 100) looper.idleFor(100, TimeUnit.MILLISECONDS)
            // When no activity was started, the run ends early by returning from the use block.
            intent = shadowOf(screen).nextStartedActivity ?: return@use
        }
    }

    private fun show(n: Int, screen: Activity, dialog: Dialog?) {
        val decor = screen.window.decorView
        // The bitmap takes the decor's laid-out size, so setup() must already have measured the
        // window.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        val texts = texts(decor)
        if (dialog != null) {
            val dv = dialog.window!!.decorView
            // Dims the screen with black at alpha 0x99, about 60 %, then centres the dialog's
            // decor over it.
            canvas.drawColor(0x99000000.toInt())
            canvas.translate((decor.width - dv.width) / 2f, (decor.height - dv.height) / 2f)
            dv.draw(canvas)
            // texts is mutable, so the dialog's lines are appended after the screen's lines.
            texts += texts(dv).map { "[dialog] $it" }
        }
        val file = File("target/start-$n-${screen.javaClass.simpleName}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen $n: ${screen.javaClass.name} -> ${file.path}")
        texts.forEach { println("  $it") }
    }

    /**
     * A shown ImageView counts as loading when it has neither a drawable nor a background; groups
     * recurse into their children, and hidden views never count.
     */
    private fun loading(view: View): Boolean = view.isShown && when (view) {
        is ImageView -> view.drawable == null && view.background == null
        is ViewGroup -> (0 until view.childCount).any { loading(view.getChildAt(it)) }
        else -> false
    }

    private fun texts(view: View): MutableList<String> {
        val out = mutableListOf<String>()
        // Views that are hidden or wholly off screen are skipped together with their children.
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return out
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString().replace('\n', ' ')
        if (view is ViewGroup) for (i in 0 until view.childCount) out += texts(view.getChildAt(i))
        return out
    }
}
