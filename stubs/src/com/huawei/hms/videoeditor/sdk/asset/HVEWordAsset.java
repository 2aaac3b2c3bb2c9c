// Stand-in for the Huawei Video Editor SDK's HVEWordAsset (SDK not served): only the internal task bodies the
// app's dispatchers name; the stand-in renders no text.
package com.huawei.hms.videoeditor.sdk.asset;

import com.huawei.hms.videoeditor.sdk.effect.impl.t;
import com.huawei.hms.videoeditor.sdk.effect.impl.u;

public class HVEWordAsset {
    public static void S(t effect) {
    }

    public static void T(u effect) {
    }
}
