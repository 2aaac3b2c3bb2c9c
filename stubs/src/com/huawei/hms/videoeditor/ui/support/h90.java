// Stand-in for the Pangle (CSJ) ad SDK's entry TTAdSdk.getAdManager() and its ad client (Pangle is not
// served): no ads, a splash request reports its error callback.
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;

public final class h90 {
    public interface SplashListener {
        void onError(int code, String message);
    }

    public static h90 a() {
        return new h90();
    }

    public h90 createAdNative(Context context) {
        return this;
    }

    public void loadSplashAd(j1 adSlot, SplashListener listener, int timeout) {
        listener.onError(-1, "广告 SDK 替身：无广告");
    }
}
