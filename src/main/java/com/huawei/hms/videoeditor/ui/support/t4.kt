package com.huawei.hms.videoeditor.ui.support

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError

/**
 * The banner-ad helper (also called BannerAdHelper): a(activity, context, container) puts a GDT banner into the
 * container; with no ad, or when the banner is closed, the container is emptied.
 */
object t4 {

    @JvmStatic
    fun a(activity: Activity, context: Context, container: ViewGroup) {
        var banner: UnifiedBannerView? = null
        banner = UnifiedBannerView(activity, "YOUR_GDT_BANNER_POS_ID", object : UnifiedBannerADListener {
            override fun onNoAD(error: AdError?) {
                Log.e("banner", "onNoAD " + error?.errorCode + " " + error?.errorMsg)
                container.removeAllViews()
                banner?.destroy()
            }

            override fun onADReceive() {
            }

            override fun onADClosed() {
                container.removeAllViews()
                banner?.destroy()
            }
        })
        container.removeAllViews()
        container.addView(banner)
        banner.loadAD()
    }
}
