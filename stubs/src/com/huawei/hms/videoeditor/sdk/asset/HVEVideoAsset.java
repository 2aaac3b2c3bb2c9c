// Stand-in for the Huawei Video Editor SDK's HVEVideoAsset (SDK not served): a video file on a video lane.
package com.huawei.hms.videoeditor.sdk.asset;

import java.util.concurrent.CountDownLatch;

public class HVEVideoAsset extends HVEVisibleAsset {
    private final boolean hasAudio;

    public HVEVideoAsset(String path, long originLength, int sourceWidth, int sourceHeight, boolean hasAudio) {
        super(path, originLength, sourceWidth, sourceHeight);
        this.hasAudio = hasAudio;
    }

    public boolean hasAudio() {
        return hasAudio;
    }

    /** SDK-internal task body (named by the app's dispatchers): the stand-in decodes nothing, so it releases the waiter. */
    public static void R(HVEVideoAsset asset, CountDownLatch latch) {
        latch.countDown();
    }
}
