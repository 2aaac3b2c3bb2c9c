// Stand-in for the GDT (Tencent ads) SDK's SplashADListener (the SDK is not served).
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADLoaded(long expireTimestamp);

    void onADPresent();

    void onADClicked();

    void onADDismissed();

    void onNoAD(AdError adError);

    void onADExposure();

    void onADTick(long millisUntilFinished);
}
