// Stand-in for an internal class of the Huawei Video Editor SDK (SDK not served), named by the app's dispatchers:
// plain stand-in with just the members they call; the stand-in editor runs no such task.
package com.huawei.hms.videoeditor.sdk.p;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;

public class dd {
    public static void a(dd task, HuaweiVideoEditor editor) {
    }

    public static void d(dd task) {
    }

    public static void e(dd task) {
    }
}
