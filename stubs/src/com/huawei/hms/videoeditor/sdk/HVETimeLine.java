// Stand-in for the Huawei Video Editor SDK's HVETimeLine (SDK not served): the editor's lanes and play position.
package com.huawei.hms.videoeditor.sdk;

import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;

import java.util.ArrayList;
import java.util.List;

public class HVETimeLine {
    private final HuaweiVideoEditor editor;
    private final List<HVEVideoLane> videoLanes = new ArrayList<>();
    private volatile long currentTime;

    HVETimeLine(HuaweiVideoEditor editor) {
        this.editor = editor;
    }

    public HuaweiVideoEditor getEditor() {
        return editor;
    }

    public HVEVideoLane appendVideoLane() {
        HVEVideoLane lane = new HVEVideoLane(this, videoLanes.size());
        videoLanes.add(lane);
        return lane;
    }

    /** Null when there is no lane at index. */
    public HVEVideoLane getVideoLane(int index) {
        return index >= 0 && index < videoLanes.size() ? videoLanes.get(index) : null;
    }

    /** The end of the longest lane, in ms. */
    public long getDuration() {
        long duration = 0L;
        for (HVEVideoLane lane : videoLanes) {
            duration = Math.max(duration, lane.getEndTime());
        }
        return duration;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    void setCurrentTime(long time) {
        currentTime = time;
    }
}
