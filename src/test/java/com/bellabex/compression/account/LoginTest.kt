/*
 * Drives LoginActivity, reached by tapping the Mine tab's name view, and checks each outcome
 * through toasts, hint dialogs, started intents, state() and the Mine tab's name. The first test
 * runs without VendorBackend and covers only what happens before any server call: the agreement
 * box, the policy links, WeChat missing and then installed, and QQ's error log. The second test
 * feeds WeChat's SendAuth answers into WXEntryActivity while VendorBackend runs, and checks that a
 * refused login leaves the user logged out and that no answer reaches screens opened later.
 */
package com.bellabex.compression.account

import android.text.Spanned
import android.text.style.ClickableSpan
import com.bellabex.compression.VendorBackend
import com.bellabex.compression.ui.LoginActivity
import com.bellabex.compression.ui.MainActivity
import com.bellabex.compression.wxapi.WXEntryActivity
import com.huawei.hms.videoeditor.ui.support.g70
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Login from the Mine tab: the agreement box, WeChat's sign-in, the server's refusal, QQ's failure. */
class LoginTest : AccountBase() {

    /**
     * Each test reaches the login screen this way, and later clicks act on the LoginActivity
     * instance started from main.
     */
    private fun loginScreen(main: MainActivity): LoginActivity {
        mineTab(main).binding.viewName.performClick()
        return next(main, LoginActivity::class.java)
    }

    @Test
    fun theAgreementBoxGatesLoginThenWeChatIsAskedAndQqFails() {
        val login = loginScreen(launchApp())
        val hintText = "请先阅读并同意《用户协议》和《隐私政策》"
        // With the box unchecked, the WeChat button shows the agreement hint as a toast and the QQ
        // button shows it in a hint dialog; neither starts an activity.
        login.binding.viewLogin.performClick()
        assertEquals(hintText, toast())
        login.binding.viewLoginQQ.performClick()
        assertEquals(hintText, hint())
        assertNull(shadowOf(app).nextStartedActivity)

        // The policy text holds one ClickableSpan per document. Clicking every span must start two
        // screens whose INTENT_KER extras are the two titles, in either order, which is why they
        // are compared as sets.
        val links = (login.binding.viewPolicy.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        links.forEach { it.onClick(login.binding.viewPolicy) }
        val pages = List(2) { shadowOf(login).nextStartedActivity.getStringExtra("INTENT_KER") }
        assertEquals(setOf("用户协议", "隐私政策"), pages.toSet())

        // Once the box is checked, the WeChat button shows the not-installed toast until
        // installWeChat() runs; after that it sends the auth request to WeChat's package with the
        // userinfo scope.
        login.binding.viewCheck.performClick()
        login.binding.viewLogin.performClick()
        assertEquals("您还未安装微信客户端！", toast())
        assertNull(shadowOf(app).nextStartedActivity)
        installWeChat()
        login.binding.viewLogin.performClick()
        val auth = shadowOf(app).nextStartedActivity
        assertEquals("com.tencent.mm", auth.component?.packageName)
        assertEquals("snsapi_userinfo", auth.getStringExtra("_wxapi_sendauth_req_scope"))

        // QQ is not on this device: the QQ sign-in ends in its error callback
        login.binding.viewLoginQQ.performClick()
        // QQ's failure shows only in the log under the onError tag, and the state stays logged
        // out.
        assertTrue(ShadowLog.getLogsForTag("onError").any { it.msg.contains("QQ未安装") })
        assertEquals("USER_STATES_NOTLOGIN", state())
    }

    @Test
    fun weChatsCodeGoesToTheServerWhoseRefusalLeavesTheUserLoggedOut() {
        VendorBackend.start().use {
            val main = launchApp()
            val login = loginScreen(main)
            login.binding.viewCheck.performClick()
            installWeChat()
            login.binding.viewLogin.performClick()

            // WeChat refuses: nothing is sent on
            val refused = start(WXEntryActivity::class.java, weChatAnswer(WXEntryActivity::class.java, SendAuth.Resp().apply { errCode = -4 }))
            // errCode -4 is turned into a status message on the entry screen.
            assertEquals("请求被拒绝 !", refused.statusMessage)
            // another failure, a send that failed, closes the same way
            assertTrue(start(WXEntryActivity::class.java, weChatAnswer(WXEntryActivity::class.java, SendAuth.Resp().apply { errCode = -3 })).isFinishing)
            // WeChat answers with a code: /compression/wx_login refuses it
            val wx = start(WXEntryActivity::class.java, weChatAnswer(WXEntryActivity::class.java, SendAuth.Resp().apply { errCode = 0; code = "code-1" }))
            // A success code with a code string finishes the entry screen at once and shows the
            // failure hint. The Mine tab's toast may come later, so the test waits up to 5000 ms
            // for it while the login screen stays open.
            assertTrue(wx.isFinishing)
            assertEquals("登陆失败！", hint())
            assertTrue(idleUntil(5000) { toast() == "登陆失败" }) // the Mine tab's own observer of the code
            assertFalse(login.isFinishing)
            assertEquals("USER_STATES_NOTLOGIN", state())
            // Besides state(), g70.d() must stay null and the tab's name must keep the logged-out
            // label.
            assertNull(g70.d())
            assertEquals("未登录", main.mineFragment.binding.viewName.text.toString())

            // the answers were delivered once: a login screen and an app started afterwards get none of them
            val shown = ShadowDialog.getLatestDialog()
            // Keeping the latest dialog and clearing toasts lets the fresh launch show that
            // nothing is replayed: after 1500 ms the latest dialog must be the same object and no
            // toast may appear.
            ShadowToast.reset()
            loginScreen(launchApp())
            idleUntil(1500) { false }
            assertSame(shown, ShadowDialog.getLatestDialog())
            assertNull(toast())
        }
    }
}
