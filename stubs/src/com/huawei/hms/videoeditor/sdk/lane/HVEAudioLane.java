// Stand-in for the Huawei Video Editor SDK's HVEAudioLane (SDK not served): only the internal task body the
// app's dispatchers name.
package com.huawei.hms.videoeditor.sdk.lane;

public class HVEAudioLane extends HVELane {
    public HVEAudioLane(int index) {
        super(index);
    }

    public static void d(String path) {
    }
}
