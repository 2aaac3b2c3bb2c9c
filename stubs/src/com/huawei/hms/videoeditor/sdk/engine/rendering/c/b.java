// Stand-in for an internal class of the Huawei Video Editor SDK (SDK not served), named by the app's dispatchers:
// plain stand-in with just the member they call; the stand-in editor renders nothing, so it releases the waiter.
package com.huawei.hms.videoeditor.sdk.engine.rendering.c;

import java.util.concurrent.CountDownLatch;

public class b {
    public static void b(CountDownLatch latch) {
        latch.countDown();
    }
}
