package com.huawei.hms.videoeditor.ui.support

import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError

class RewardAdListener : RewardVideoADListener {

    override fun onADLoad() {
        // The ad is shown as soon as it loads. rewardVideoAD must already be set, or this throws.
        rm.rewardVideoAD!!.showAD()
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
        rm.mIncentiveListener.o(true, null)
    }

    /**
     * A failed ad reports not watched, with the error message (which may be null).
     */
    override fun onError(err: AdError?) {
        val listener = rm.mIncentiveListener
        val message = err?.errorMsg
        err?.errorCode
        listener.o(false, message)
    }

}
