// Stand-in for the GDT (Tencent ads) SDK's UnifiedBannerADListener (the SDK is not served): the banner's events.
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onNoAD(AdError error);

    void onADReceive();

    void onADClosed();
}
