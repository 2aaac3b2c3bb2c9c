package com.huawei.hms.videoeditor.ui.support

import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError

class RewardAdListener : RewardVideoADListener {

    override fun onADLoad() {
        // The ad is shown as soon as it loads. rewardVideoAD must already be set, or this throws.
        RewardAdManager.rewardVideoAD!!.showAD()
    }

    override fun onVideoCached() {
        //donothing
    }

    override fun onADShow() {
        //donothing
    }

    override fun onADExpose() {
        //donothing
    }

    override fun onReward(p0: MutableMap<String, Any>?) {
        //donothing
    }

    override fun onADClick() {
        //donothing
    }

    override fun onVideoComplete() {
        //donothing
    }

    override fun onADClose() {
        RewardAdManager.mIncentiveListener.onAdFinished(true)
    }

    /**
     * A failed ad still reports finished with true. The error message may be null.
     */
    override fun onError(err: AdError?) {
        val listener = RewardAdManager.mIncentiveListener
        val message = err?.errorMsg
        err?.errorCode
        listener.onAdFinished(true, message)
    }

}
