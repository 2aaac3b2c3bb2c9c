// Stand-in for an internal class of the Huawei Video Editor SDK (SDK not served), named by the app's dispatchers:
// plain stand-in with just the member they call; the stand-in editor makes no thumbnails.
package com.huawei.hms.videoeditor.sdk.engine.video.thumbnail;

import java.lang.ref.WeakReference;

public class b {
    public static void b(WeakReference<?> owner) {
    }
}
