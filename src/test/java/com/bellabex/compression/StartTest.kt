/*
 * Checks the launch flow from fresh storage. A first SplashActivity shows the consent dialog,
 * whose two links open the agreement screen. Agreeing opens MainActivity on the Tools tab and
 * clears the first-launch flag, and a bus message switches to the Works tab's fourth page. A later
 * launch shows no dialog and opens main after the splash delay, while refusing consent finishes
 * the splash and keeps the flag set.
 */
package com.bellabex.compression

import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.SecrecyDialog
import com.bellabex.compression.ui.AgreementActivity
import com.bellabex.compression.ui.MainActivity
import com.bellabex.compression.ui.SplashActivity
import com.huawei.hms.videoeditor.ui.support.g70
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/** The start: consent on a first launch, the splash on later ones, the main screen with its three tabs. */
class StartTest : AppTest() {

    /**
     * The cast fails the test unless the latest dialog is the consent dialog, and it must also be
     * showing.
     */
    private fun consent(): SecrecyDialog =
        (ShadowDialog.getLatestDialog() as SecrecyDialog).also { assertTrue(it.isShowing) }

    @Test
    fun firstLaunchAgreesIntoToolsTabAndLaterLaunchGoesThroughSplash() {
        val splash = start(SplashActivity::class.java)
        val dialog = consent()
        // the consent text's links open the agreement screen
        val text = dialog.binding.tvContent.text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(2, links.size)
        links[0].onClick(dialog.binding.tvContent)
        assertEquals(AgreementActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        dialog.binding.viewAgree.performClick()
        val main = await(splash, MainActivity::class.java)
        assertTrue(splash.isFinishing)
        assertEquals(false, g70.a("FRIST_COME_APP", true))
        assertEquals(0, main.binding.viewPager.currentItem)
        // All three tab fragments have views, so each page was created.
        assertEquals(3, main.fragments.count { it.view != null })
        LiveDataBus.getLiveData("look_zip_file").post("look_zip_file")
        idleUntil(1000) { main.binding.viewPager.currentItem == 1 }
        assertEquals(1, main.binding.viewPager.currentItem)
        assertEquals(3, main.worksFragment.binding.viewPager.currentItem)

        val later = start(SplashActivity::class.java)
        // Only a newly shown dialog fails here; the first launch's dialog object is excluded.
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it !== dialog })
        // offline the ad switch is off: the main screen follows after 1.5 s
        shadowOf(Looper.getMainLooper()).idleFor(1400, TimeUnit.MILLISECONDS)
        // At 1.4 s nothing has started yet; 200 ms more passes the 1.5 s mark, and main must then
        // start.
        assertNull(shadowOf(later).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
        next(later, MainActivity::class.java)
    }

    @Test
    fun offlineSwitchesFallBackAndDisagreeFinishes() {
        val splash = start(SplashActivity::class.java)
        // Waits up to 5 s for the fallback values to be stored when the backend cannot be reached.
        assertTrue(idleUntil(5000) { g70.b("MAX_TIMES") == 2 })
        assertEquals(2, g70.b("VIDEO_TIME"))
        assertEquals(false, g70.a("showAdvert", true))
        assertEquals(false, g70.a("showDiscuss", true))
        consent().binding.viewUnAgree.performClick()
        assertTrue(splash.isFinishing)
        // Idles past any delay to show that no screen follows the refusal.
        idleUntil(1500) { false }
        assertNull(shadowOf(splash).nextStartedActivity)
        assertEquals(true, g70.a("FRIST_COME_APP", true))
    }
}
