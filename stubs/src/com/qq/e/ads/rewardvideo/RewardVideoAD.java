// Stand-in for the GDT (Tencent ads) SDK's RewardVideoAD (the SDK is not served): there is never an ad, so loading
// one reports onError to the listener on the main thread, and showing shows nothing.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new AdError(-1, "广告 SDK 替身：无广告")));
    }

    public void showAD() {
    }
}
