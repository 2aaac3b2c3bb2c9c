package com.bellabex.compression.account

import android.content.Intent
import android.view.View
import com.bellabex.compression.VendorBackend
import com.bellabex.compression.base.BaseApplication
import com.bellabex.compression.tools.view.CommentDialog
import com.bellabex.compression.ui.PayVipActivity
import com.bellabex.compression.ui.image.ImageListActivity
import com.bellabex.compression.ui.image.ImageZipActivity
import com.bellabex.compression.wxapi.WXEntryActivity
import com.huawei.hms.videoeditor.ui.support.g70
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** The usage-limit dialog's offers (share to WeChat / QQ, rate the app, VIP), met in the image compression job. */
class LimitOffersTest : AccountBase() {

    @Test
    fun theLimitDialogOffersSharingRatingAndVip() {
        VendorBackend.start().use {
            grantStorage()
            photo("DCIM/Camera/a.jpg", "160x120")
            val main = launchApp()
            assertTrue(idleUntil { g70.b("MAX_TIMES") == 3 && g70.a("showDiscuss", false) == true })
            main.toolsFragment.binding.zipSrc.performClick()
            // the first storage grant makes the Works tab's lists scan, with the picker's own image scanner: let them end
            idleUntil(2000) { false }
            val picker = nextController(main, ImageListActivity::class.java)
            val list = picker.get()
            assertTrue(idleUntil { list.imageList.isNotEmpty() })
            tap(list.binding.mImageRecyclerView, 0)
            list.binding.btnSave.performClick()
            val job = next(list, ImageZipActivity::class.java)
            picker.pause().stop() // the picker is under the job screen

            g70.e(3, "TIMES_IMAGE_ZIP") // the day's free uses are spent
            fun limitDialog(): CommentDialog {
                job.binding.viewConfirm.performClick()
                return (ShadowDialog.getLatestDialog() as CommentDialog).also { assertTrue(it.isShowing) }
            }
            var dialog = limitDialog()
            with(dialog.binding) {
                assertEquals("分享微信好友得次数", tvShare.text.toString())
                assertEquals("分享QQ好友得次数", tvShare02.text.toString())
                assertEquals(View.VISIBLE, viewReview.visibility)

                // share to QQ: QQ is not on this device, the share ends in its error callback
                tvShare02.performClick()
                assertTrue(ShadowLog.getLogsForTag("===44onError").isNotEmpty())

                // rate the app: the market page, and the offer is not made again
                viewReview.performClick()
                val market = shadowOf(job).nextStartedActivity
                assertEquals(Intent.ACTION_VIEW, market.action)
                assertEquals("market://details?id=com.bellabex.compression", market.data.toString())
                assertEquals(true, g70.a("HasDiscuss", false))
                assertFalse(dialog.isShowing)
            }
            dialog = limitDialog()
            assertEquals(View.GONE, dialog.binding.viewReview.visibility)
            dialog.binding.tvVip.performClick()
            next(job, PayVipActivity::class.java)
            assertFalse(dialog.isShowing)

            // share to WeChat: the app's page goes to WeChat's API (taken there: the host's PNG encoder does not
            // compress, so WeChat's SDK would refuse the 200x200 thumbnail as over 64 KB, as a device's would not);
            // WeChat's "shared" answer counts a share and runs the job
            val sent = mutableListOf<BaseReq>()
            val weChat = BaseApplication.wxApi!!
            BaseApplication.wxApi = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, m, a ->
                if (m.name == "sendReq") sent.add(a[0] as BaseReq) else m.invoke(weChat, *(a ?: emptyArray()))
            } as IWXAPI
            limitDialog().binding.tvShare.performClick()
            val req = sent.single() as SendMessageToWX.Req
            assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
            assertEquals("免费压缩工具！", req.message.title)
            assertEquals("https://a.app.qq.com/o/simple.jsp?pkgname=com.bellabex.compression", (req.message.mediaObject as WXWebpageObject).webpageUrl)
            start(WXEntryActivity::class.java, weChatAnswer(WXEntryActivity::class.java, SendMessageToWX.Resp().apply { errCode = 0 }))
            assertTrue(idleUntil(2000) { g70.b("share_type") == 1 })
            assertEquals("USER_STATES_NOTLOGIN", state())
        }
    }
}
