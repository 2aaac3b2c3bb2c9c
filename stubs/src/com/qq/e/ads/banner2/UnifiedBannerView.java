// Stand-in for the GDT (Tencent ads) SDK's UnifiedBannerView (the SDK is not served): an empty view; there is never
// an ad, so loading one reports onNoAD to the listener on the view's thread.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(-1, "广告 SDK 替身：无广告")));
    }

    public void destroy() {
    }
}
