package com.huawei.hms.videoeditor.ui.support

import android.app.Activity
import android.content.Context
import com.qq.e.ads.rewardvideo.RewardVideoAD

/**
 * The reward-video helper (also called RewardAdManager / AdHelper): b(activity, context, listener) loads a GDT
 * reward video; RewardAdListener shows it once loaded and reports the outcome to the listener's o().
 */
object rm {

    /** Gets the outcome of a reward video: success when it was watched, else the error message. */
    interface b {
        fun o(success: Boolean, message: String?)
    }

    @JvmField
    var rewardVideoAD: RewardVideoAD? = null

    lateinit var mIncentiveListener: b

    @JvmStatic
    fun b(activity: Activity, context: Context, listener: b) {
        mIncentiveListener = listener
        rewardVideoAD = RewardVideoAD(activity, "YOUR_GDT_REWARD_POS_ID", RewardAdListener())
        rewardVideoAD!!.loadAD()
    }
}
