// Stand-in for the Huawei Video Editor SDK's HVEVideoLane (SDK not served): a lane of video assets read from
// files (duration and picture size from the file), sized to fit the editor's preview surface.
package com.huawei.hms.videoeditor.sdk.lane;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.MediaProbe;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;

import java.util.ArrayList;
import java.util.List;

public class HVEVideoLane extends HVELane {
    private final HVETimeLine timeLine;
    private final List<HVEEffect> transitionEffects = new ArrayList<>();

    public HVEVideoLane(HVETimeLine timeLine, int index) {
        super(index);
        this.timeLine = timeLine;
    }

    /** Appends the video at path after the lane's last asset; null when the file holds no readable video. */
    public HVEVideoAsset appendVideoAsset(String path) {
        MediaProbe info = MediaProbe.probe(path);
        if (info == null || info.durationMs <= 0) {
            SmartLog.e("HVEVideoLane", "appendVideoAsset: cannot read " + path);
            return null;
        }
        HVEVideoAsset asset = new HVEVideoAsset(path, info.durationMs, info.width, info.height, info.hasAudio);
        float surfaceWidth = timeLine.getEditor().getSurfaceWidth();
        float surfaceHeight = timeLine.getEditor().getSurfaceHeight();
        float scale = Math.min(surfaceWidth / info.width, surfaceHeight / info.height);
        asset.setSize(info.width * scale, info.height * scale);
        append(asset);
        return asset;
    }

    /** Transitions between assets; the stand-in's timelines have none. */
    public List<HVEEffect> getTransitionEffects() {
        return transitionEffects;
    }

    /** SDK-internal task body named by the app's dispatchers; nothing to do in the stand-in. */
    public static void d(HVEAsset asset) {
    }
}
