// Stand-in for the GDT (Tencent ads) SDK's SplashAD (the SDK is not served): there is never an ad, so
// showing one reports onNoAD to the listener on the container's thread.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void showFullScreenAd(ViewGroup container) {
        container.post(() -> listener.onNoAD(new AdError(-1, "广告 SDK 替身：无广告")));
    }
}
