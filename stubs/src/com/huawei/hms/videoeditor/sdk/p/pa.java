// Stand-in for an internal class of the Huawei Video Editor SDK (SDK not served), named by the app's dispatchers:
// plain stand-in with just the member they call; the stand-in editor runs no such task.
package com.huawei.hms.videoeditor.sdk.p;

public class pa {
    public static void a(pa task) {
    }
}
