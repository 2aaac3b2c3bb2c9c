package com.bellabex.compression.account

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.bellabex.compression.AppTest
import com.bellabex.compression.bean.LoginBean
import com.bellabex.compression.bean.WxBean
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.ConfirmDialog02
import com.bellabex.compression.tools.view.HintDialog
import com.bellabex.compression.ui.MainActivity
import com.bellabex.compression.ui.fragment.MineFragment
import com.huawei.hms.videoeditor.ui.support.g70
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** Helpers of the account tests: the Mine tab, a stored sign-in, WeChat's answers, the dialogs and toasts shown. */
abstract class AccountBase : AppTest() {

    @Before
    fun freshBus() {
        // the bus is a static of the app: no event of an earlier test may reach this one
        LiveDataBus.liveDataMap.clear()
        ShadowLog.clear()
    }

    /** The Mine tab, as the user taps it in the bottom bar. */
    fun mineTab(main: MainActivity): MineFragment {
        main.binding.bottomNavigationBar.selectTab(2)
        idleUntil(1000) { main.binding.viewPager.currentItem == 2 }
        return main.mineFragment
    }

    /** What the app's sign-in code (ej case 2) stores after a server's answer; [vipUntil] > 0 for a VIP answer. */
    fun storeSignIn(vipUntil: Long = 0) {
        val wx = WxBean("openid-7", "小明", 1, "zh_CN", "", "", "", app.cacheDir.path + "/head.png", "", null)
        g70.d(LoginBean(vipUntil > 0, "7", "openid-7", vipUntil, wx))
        g70.e(if (vipUntil > 0) "USER_STATES_VIP" else "USER_STATES_LOGIN", "USER_STATES")
        if (vipUntil > 0) g70.e(vipUntil.toString(), "USER_VIP_TIME")
    }

    /** The device's network reaches the internet (the pay screen checks it before paying). */
    fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    fun installWeChat() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
    }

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

    /** The text of the hint dialog showing now, waiting for it up to [ms]. */
    fun hint(ms: Long = 10_000): String? {
        idleUntil(ms) { (ShadowDialog.getLatestDialog() as? HintDialog)?.isShowing == true }
        return (ShadowDialog.getLatestDialog() as? HintDialog)?.takeIf { it.isShowing }?.binding?.viewMsg?.text?.toString()
    }

    fun confirm02(): ConfirmDialog02 = ShadowDialog.getLatestDialog() as ConfirmDialog02

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun tap(rv: RecyclerView, pos: Int) {
        idleUntil(5000) { rv.findViewHolderForAdapterPosition(pos) != null || run { rv.measure(0, 0); rv.layout(0, 0, 480, 800); false } }
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }
}
