/*
 * Opens PayVipActivity from the Mine tab while VendorBackend runs. It checks how the screen
 * handles the server's price list, the pay-method and terms buttons, and each way a payment can
 * end without making the user VIP. payScreen returns only once priceList is filled, so each test
 * starts from a loaded grid. The second test goes through no network, Alipay, WeChat missing and
 * then present, and WeChat Pay's own answers, dismissing the hint dialog after each one so that
 * hint() reads the next.
 */
package com.bellabex.compression.account

import android.widget.TextView
import com.bellabex.compression.R
import com.bellabex.compression.VendorBackend
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.ui.AgreementActivity
import com.bellabex.compression.ui.LoginActivity
import com.bellabex.compression.ui.MainActivity
import com.bellabex.compression.ui.PayVipActivity
import com.bellabex.compression.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Issues 13 and 4: buying VIP from the Mine tab: the server's price grid, pay methods, terms, and unpaid endings. */
class PayVipTest : AccountBase() {

    /**
     * Returns the controller rather than the activity, so a test can pause and resume the screen
     * to start its on-return check.
     */
    private fun payScreen(main: MainActivity): ActivityController<PayVipActivity> {
        mineTab(main).binding.viewBuyVip.performClick()
        val screen = nextController(main, PayVipActivity::class.java)
        assertTrue(idleUntil { screen.get().priceList.isNotEmpty() })
        return screen
    }

    @Test
    fun priceGridPayMethodsTermsAndALoggedOutConfirm() {
        VendorBackend.start().use {
            val pay = payScreen(launchApp()).get()
            // Rows come ordered by sortNumber. The first is preselected, and its id is
            // selectedPriceId.
            assertEquals(listOf(1, 2, 3), pay.priceList.map { it.sortNumber })
            val shown = row(pay.binding.viewRecyclerView, 0)
            assertEquals("月度会员", shown.findViewById<TextView>(R.id.viewTopName).text.toString())
            assertEquals(listOf(true, false, false), pay.priceList.map { it.select })
            assertEquals("1", pay.selectedPriceId)
            // Tapping row 2 moves the single selection there: only one select flag is true, and
            // selectedPriceId follows it.
            tap(pay.binding.viewRecyclerView, 2)
            assertEquals(listOf(false, false, true), pay.priceList.map { it.select })
            assertEquals("3", pay.selectedPriceId)

            // useAliPay is false after the WeChat button and true after the Alipay button.
            pay.binding.viewWx.performClick()
            assertFalse(pay.useAliPay)
            pay.binding.viewAl.performClick()
            assertTrue(pay.useAliPay)

            // The terms button opens the agreement screen with the payment title and the address
            // of the payment document.
            pay.binding.viewTshow.performClick()
            val terms = next(pay, AgreementActivity::class.java)
            assertEquals("支付协议", terms.binding.viewTitle.tvTitle.text.toString())
            assertEquals("https://payment.example/zhifu.txt", shadowOf(terms.binding.webView).lastLoadedUrl)

            // logged out, the confirm asks to log in first and starts no payment
            pay.binding.viewSure.performClick()
            // When logged out, confirming shows a toast and starts LoginActivity, and payStarted
            // stays false because no payment begins.
            assertEquals("请先登录", toast())
            next(pay, LoginActivity::class.java)
            assertFalse(pay.payStarted)
            pay.binding.viewClose.performClick()
            assertTrue(pay.isFinishing)
        }
    }

    @Test
    fun paymentAttemptsEndUnpaidAndTheUserStaysNotVip() {
        VendorBackend.start().use {
            storeSignIn()
            val main = launchApp()
            val screen = payScreen(main)
            val pay = screen.get()
            pay.binding.viewSure.performClick() // no internet: the screen says so and starts nothing
            assertEquals("请检查你的网络设置！", (ShadowDialog.getLatestDialog() as ConfirmDialog).binding.tvMsg.text.toString())
            assertFalse(pay.payStarted)
            // online() comes after the network prompt, so the next confirm reaches
            // /compression/ali_pay. Alipay is the method here because no method button was
            // pressed.
            online()
            pay.binding.viewSure.performClick() // Alipay: /compression/ali_pay answers unpaid
            assertEquals("未支付：支付服务不可用", hint())
            pay.hintDialog.dismiss()
            screen.pause().resume() // back on the screen it asks /compression/getVipMember
            idleUntil(1500) { false }
            // After the getVipMember check, the state is still plain logged in and nothing sticky
            // was posted under PAY_SUCCESS.
            assertEquals("USER_STATES_LOGIN", state())
            assertNull(LiveDataBus.get("PAY_SUCCESS").stickyValue)

            // On the WeChat path, the first confirm finds WeChat missing. After installWeChat()
            // the same confirm reaches /compression/wechat_pay, which answers unpaid.
            pay.binding.viewWx.performClick()
            pay.binding.viewSure.performClick()
            assertEquals("您还未安装微信客户端！", hint())
            pay.hintDialog.dismiss()
            installWeChat()
            pay.binding.viewSure.performClick() // /compression/wechat_pay answers unpaid
            assertEquals("支付失败！", hint())
            pay.hintDialog.dismiss()

            // WeChat Pay's own answers are shown as what they are; neither makes the user VIP
            start(WXPayEntryActivity::class.java, weChatAnswer(WXPayEntryActivity::class.java, PayResp().apply { errCode = -2 }))
            // errCode -2 shows the failure hint. errCode 0 shows the success message in the pay
            // screen's confirmDialog, yet the state stays USER_STATES_LOGIN.
            assertEquals("支付失败！", hint())
            start(WXPayEntryActivity::class.java, weChatAnswer(WXPayEntryActivity::class.java, PayResp().apply { errCode = 0 }))
            assertTrue(idleUntil(2000) { pay.confirmDialog.isShowing })
            assertEquals("支付成功！", pay.confirmDialog.binding.tvMsg.text.toString())
            assertEquals("USER_STATES_LOGIN", state())
            // WeChat's answers were delivered once: a VIP screen opened afterwards shows none of them
            val shown = ShadowDialog.getLatestDialog()
            // A second pay screen on the same MainActivity, idled 1000 ms, must add no dialog, so
            // the WeChat answers are not shown again.
            payScreen(main)
            idleUntil(1000) { false }
            assertSame(shown, ShadowDialog.getLatestDialog())
        }
    }
}
