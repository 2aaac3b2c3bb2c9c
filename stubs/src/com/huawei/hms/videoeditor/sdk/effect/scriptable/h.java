// Stand-in for an internal class of the Huawei Video Editor SDK (SDK not served), named by the app's dispatchers:
// plain stand-in with just the member they call; the stand-in editor applies no effects.
package com.huawei.hms.videoeditor.sdk.effect.scriptable;

public class h {
    public void release() {
    }
}
