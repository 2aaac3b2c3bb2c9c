// Stand-in for the Huawei Video Editor SDK's HVEAsset (SDK not served): one media file placed on a lane, with its
// trim in and out (ms cut from its start and end) and its place on the timeline.
package com.huawei.hms.videoeditor.sdk.asset;

public abstract class HVEAsset {
    private final String path;
    private final long originLength;
    private long trimIn;
    private long trimOut;
    private long startTime;
    private int index;
    private int laneIndex;

    protected HVEAsset(String path, long originLength) {
        this.path = path;
        this.originLength = originLength;
    }

    public String getPath() {
        return path;
    }

    /** Length of the whole file in ms. */
    public long getOriginLength() {
        return originLength;
    }

    public long getTrimIn() {
        return trimIn;
    }

    public long getTrimOut() {
        return trimOut;
    }

    /** Length on the timeline: the file less what is trimmed from both ends. */
    public long getDuration() {
        return originLength - trimIn - trimOut;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return startTime + getDuration();
    }

    public int getIndex() {
        return index;
    }

    public int getLaneIndex() {
        return laneIndex;
    }

    /** Used by the lanes, which own the asset's trims and place. */
    public void setTrims(long trimIn, long trimOut) {
        this.trimIn = trimIn;
        this.trimOut = trimOut;
    }

    /** Used by the lanes, which own the asset's trims and place. */
    public void setPlace(int laneIndex, int index, long startTime) {
        this.laneIndex = laneIndex;
        this.index = index;
        this.startTime = startTime;
    }
}
