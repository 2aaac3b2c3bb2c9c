// Stand-in for an internal class of the Huawei Video Editor SDK (SDK not served), named by the app's dispatchers:
// plain stand-in with just the members they call; the stand-in editor runs no AI engine.
package com.huawei.hms.videoeditor.sdk.engine.ai;

public class b {
    public static void a(b engine, int progress, boolean completed) {
    }

    public static void e(b engine) {
    }

    public static void f(b engine) {
    }
}
