/*
 * Listens to splash ad events; only dismissal and the no-ad case have effects, both reporting
 * through my.d.w, and dismissal also empties the container holding the ad layout.
 */
package com.huawei.hms.videoeditor.ui.support

import android.view.ViewGroup
import android.widget.FrameLayout
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

class SplashAdCallback(layout: FrameLayout) : SplashADListener {
    val container: ViewGroup = layout

    override fun onADLoaded(expireTimestamp: Long) {

    }

    override fun onADPresent() {

    }

    override fun onADClicked() {

    }

    override fun onADDismissed() {
        my.d.w("展示完", 999)
        container.removeAllViews()
    }

    override fun onNoAD(adError: AdError?) {
        // A null error passes the text "null" and a null code.
        my.d.w(adError?.errorMsg.toString(), adError?.errorCode)
    }

    override fun onADExposure() {

    }

    override fun onADTick(millisUntilFinished: Long) {

    }
}
