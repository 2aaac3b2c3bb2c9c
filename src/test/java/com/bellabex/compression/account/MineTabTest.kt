/*
 * Checks the Mine tab of MainActivity: what it shows for the stored login and VIP state, which
 * screen each entry starts, the log-out and cancel-account prompts, the rule for splash and banner
 * ads, and the feedback screen's checks. Most tests change the stored state with storeSignIn() and
 * then post to LiveDataBus under LOGIN_SUCCESS or PAY_SUCCESS. They then wait with idleUntil for
 * the tab, which is already open, to show the new state. Only the ad test starts VendorBackend,
 * because it needs the showAdvert switch that the first splash stores.
 */
package com.bellabex.compression.account

import android.content.ClipboardManager
import android.provider.Settings
import android.view.View
import com.bellabex.compression.VendorBackend
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.ui.AgreementActivity
import com.bellabex.compression.ui.FeedBackActivity
import com.bellabex.compression.ui.LoginActivity
import com.bellabex.compression.ui.MainActivity
import com.bellabex.compression.ui.PayVipActivity
import com.bellabex.compression.ui.PersonListActivity
import com.bellabex.compression.ui.SplashActivity
import com.huawei.hms.videoeditor.ui.support.g70
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.Calendar

/** The Mine tab's states and entries, log out / cancel account, the agreement pages, the ads' rule. */
class MineTabTest : AccountBase() {

    @Test
    fun showsNotLoggedInLoggedInAndVipFromTheStoredState() {
        // Before any sign-in, the tab shows the logged-out name, the buy-VIP label and a hidden
        // account-settings entry.
        val mine = mineTab(launchApp())
        with(mine.binding) {
            assertEquals("未登录", viewName.text.toString())
            assertEquals("开通VIP会员", tvVipTime.text.toString())
            assertEquals(View.GONE, viewZhsz.visibility)

            // The stored name is expected on the tab only after the LOGIN_SUCCESS post, within
            // 2000 ms, and the VIP label stays unchanged because no VIP end is stored.
            storeSignIn()
            LiveDataBus.get("LOGIN_SUCCESS").post("LOGIN_SUCCESS")
            assertTrue(idleUntil(2000) { viewName.text.toString() == "小明" })
            assertEquals("开通VIP会员", tvVipTime.text.toString())
            // signed in on an open tab: log out and cancel account show again
            assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), listOf(viewZhsz, viewZx, viewTc).map { it.visibility })

            // The VIP end is built in local time at noon, so the expiry day shown below is the
            // same in any time zone the test runs in.
            val until = Calendar.getInstance().apply { set(2027, Calendar.JANUARY, 31, 12, 0) }.timeInMillis
            storeSignIn(vipUntil = until)
            // PAY_SUCCESS carries the end time as a string of milliseconds in a sticky value. The
            // tab must show the formatted expiry and keep the signed-in name.
            LiveDataBus.get("PAY_SUCCESS").postStickyValue(until.toString())
            assertTrue(idleUntil(2000) { tvVipTime.text.toString() == "到期时间:2027.01.31" })
            assertEquals("小明", viewName.text.toString())
        }
    }

    @Test
    fun eachEntryOpensItsScreen() {
        val main = launchApp()
        val mine = mineTab(main)
        // Clicks a view and returns the next intent MainActivity started, without running that
        // screen, so each entry is checked by its component or action alone.
        fun opened(view: View): android.content.Intent {
            view.performClick()
            return shadowOf(main).nextStartedActivity
        }
        with(mine.binding) {
            // When logged out, both the name and the avatar lead to LoginActivity, and both
            // feedback and common questions lead to FeedBackActivity.
            assertEquals(LoginActivity::class.java.name, opened(viewName).component?.className)
            assertEquals(LoginActivity::class.java.name, opened(viewPersonIm).component?.className)
            assertEquals(FeedBackActivity::class.java.name, opened(viewFk).component?.className)
            assertEquals(FeedBackActivity::class.java.name, opened(viewcjwt).component?.className)
            assertEquals(PayVipActivity::class.java.name, opened(viewBuyVip).component?.className)
            // The permission entry opens the system's app-details settings for this package, given
            // as a package: Uri.
            val settings = opened(viewQx)
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
            assertEquals("package:com.bellabex.compression", settings.data.toString())

            // The group entry puts the number on the clipboard and shows a toast, and the clip is
            // read back through the application's ClipboardManager.
            viewQq.performClick()
            assertEquals("123456789", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
            assertEquals("群号已复制到剪切板！", toast())

            // the agreement pages get their documents' addresses (the WebView is not let to fetch them here)
            viewYs.performClick()
            // Here the agreement screens are actually started, so the address each WebView last
            // loaded can be read from its shadow.
            val privacy = next(main, AgreementActivity::class.java)
            assertEquals("隐私政策", privacy.binding.viewTitle.tvTitle.text.toString())
            assertEquals("https://policy.example/YSQys.txt", shadowOf(privacy.binding.webView).lastLoadedUrl)
            viewYh.performClick()
            val terms = next(main, AgreementActivity::class.java)
            assertEquals("https://policy.example/YSQyh.txt", shadowOf(terms.binding.webView).lastLoadedUrl)
        }
    }

    @Test
    fun logOutInAccountSettingsAndCancelAccountOnTheTab() {
        // Signing in before launch makes the tab show the name from the start, so no LOGIN_SUCCESS
        // post is needed. Tapping the name then starts nothing.
        storeSignIn()
        val main = launchApp()
        val mine = mineTab(main)
        assertEquals("小明", mine.binding.viewName.text.toString())
        mine.binding.viewName.performClick()
        assertNull(shadowOf(main).nextStartedActivity) // a signed-in user is not sent to log in

        mine.binding.viewZhsz.performClick()
        val settings = next(main, PersonListActivity::class.java)
        settings.binding.viewYs.performClick()
        // The account-settings screen opens agreement pages the same way login does, with the
        // page's title in INTENT_KER.
        assertEquals("隐私政策", shadowOf(settings).nextStartedActivity.getStringExtra("INTENT_KER"))
        settings.binding.viewYh.performClick()
        assertEquals("用户协议", shadowOf(settings).nextStartedActivity.getStringExtra("INTENT_KER"))
        // Log out asks through a two-button prompt. Close keeps the login. Confirm clears it,
        // shows a toast, finishes the settings screen and turns the tab back to logged out.
        settings.binding.viewTc.performClick()
        confirm02().binding.viewClose.performClick() // closing the prompt changes nothing
        assertEquals("USER_STATES_LOGIN", state())
        settings.binding.viewTc.performClick()
        confirm02().binding.viewConfirm.performClick()
        assertEquals("USER_STATES_NOTLOGIN", state())
        assertEquals("已退出登录~", toast())
        assertTrue(settings.isFinishing)
        assertTrue(idleUntil(2000) { mine.binding.viewName.text.toString() == "未登录" })

        // cancel account from the tab itself
        storeSignIn()
        // The user signs in again the same way as in the first test before cancelling.
        LiveDataBus.get("LOGIN_SUCCESS").post("LOGIN_SUCCESS")
        assertTrue(idleUntil(2000) { mine.binding.viewName.text.toString() == "小明" })
        // Cancel account on the tab uses the same prompt dialog and ends in the same logged-out
        // state.
        mine.binding.viewZx.performClick()
        assertEquals("你是否确认注销?", confirm02().binding.tvMsg.text.toString())
        confirm02().binding.viewConfirm.performClick()
        assertEquals("USER_STATES_NOTLOGIN", state())
        assertTrue(idleUntil(2000) { mine.binding.viewName.text.toString() == "未登录" })
    }

    @Test
    fun splashAndBannerAdsOnlyForNonVipWithShowAdvertOn() {
        // The first launch stores showAdvert from VendorBackend. later() clears the log,
        // relaunches the splash, opens the Mine tab and waits 500 ms, so each round's KAI and
        // banner logs belong to that round alone.
        VendorBackend.start().use {
            launchApp()
            assertTrue(idleUntil { g70.a("showAdvert", false) == true })
            fun later(): MainActivity {
                ShadowLog.clear()
                return await(start(SplashActivity::class.java), MainActivity::class.java).also { mineTab(it); idleUntil(500) { false } }
            }
            // not VIP: the splash and the Mine banner ask the ad stand-ins, which have no ad
            val main = later()
            // When not VIP, the splash logs under KAI and the banner reports onNoAD, which leaves
            // the Mine tab's ad container with no child.
            assertTrue(ShadowLog.getLogsForTag("KAI").isNotEmpty())
            assertTrue(ShadowLog.getLogsForTag("banner").any { it.msg.startsWith("onNoAD") })
            assertEquals(0, main.mineFragment.binding.viewAd.childCount)

            // VIP (as stored after the server said so): no ad is asked for
            storeSignIn(vipUntil = System.currentTimeMillis() + 86_400_000L)
            // With the VIP end one day (86,400,000 ms) ahead, the same round must log nothing
            // under either tag.
            later()
            assertTrue(ShadowLog.getLogsForTag("KAI").isEmpty())
            assertFalse(ShadowLog.getLogsForTag("banner").any())
        }
    }

    @Test
    fun feedbackAsksForTextThenShowsTheResult() {
        // Submitting with no text shows the prompt hint. The hint dialog is dismissed so that
        // hint() reads the thanks message after text is entered and submitted again.
        val main = launchApp()
        mineTab(main).binding.viewFk.performClick()
        val feedback = next(main, FeedBackActivity::class.java)
        feedback.binding.viewSubmit.performClick()
        assertEquals("请输入反馈内容", hint())
        feedback.hintDialog.dismiss()
        feedback.binding.viewFeed.setText("压缩后的视频没有声音")
        feedback.binding.viewSubmit.performClick()
        assertEquals("感谢您的反馈，我们会尽快处理", hint())
    }
}
