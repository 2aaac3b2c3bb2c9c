package com.bellabex.compression.account

import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bellabex.compression.AppTest
import com.bellabex.compression.bean.LoginBean
import com.bellabex.compression.bean.WxBean
import com.bellabex.compression.tools.view.ConfirmDialog02
import com.bellabex.compression.ui.MainActivity
import com.bellabex.compression.ui.fragment.MineFragment
import com.huawei.hms.videoeditor.ui.support.g70
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Helpers of the account tests: the Mine tab, a stored sign-in, WeChat installed, the network, the 02 confirm dialog. */
abstract class AccountBase : AppTest() {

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

    fun confirm02(): ConfirmDialog02 = ShadowDialog.getLatestDialog() as ConfirmDialog02

    /** The sign-in state the app stored. */
    fun state() = g70.c("USER_STATES", "USER_STATES_NOTLOGIN")
}
