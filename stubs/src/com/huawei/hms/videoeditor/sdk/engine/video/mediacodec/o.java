// Stand-in for an internal class of the Huawei Video Editor SDK (SDK not served), named by the app's dispatchers:
// plain stand-in with just the members they call; the stand-in editor decodes nothing.
package com.huawei.hms.videoeditor.sdk.engine.video.mediacodec;

public class o {
    public static void i(o codec) {
    }

    public static void j(o codec) {
    }

    public static void k(o codec) {
    }
}
