// Stand-in for an internal class of the Huawei Video Editor SDK (SDK not served), named by the app's dispatchers:
// plain stand-in with just the member they call; the stand-in editor decodes nothing.
package com.huawei.hms.videoeditor.sdk.engine.video.mediacodec;

public class a {
    public static void p(a codec) {
    }
}
