// Stand-in for the Huawei Video Editor SDK's HVELane (SDK not served): assets laid end to end from time 0, each
// trimmable at its start (TRIM_IN) or end (TRIM_OUT).
package com.huawei.hms.videoeditor.sdk.lane;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class HVELane {
    /** Shortest length an asset may be trimmed to, in ms. */
    public static final long MIN_ASSET_DURATION = 100L;

    public enum HVETrimType {
        TRIM_IN,
        TRIM_OUT
    }

    protected final List<HVEAsset> assets = new ArrayList<>();
    private final int index;

    protected HVELane(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public List<HVEAsset> getAssets() {
        return Collections.unmodifiableList(new ArrayList<>(assets));
    }

    public HVEAsset getAssetByIndex(int assetIndex) {
        return assetIndex >= 0 && assetIndex < assets.size() ? assets.get(assetIndex) : null;
    }

    public long getEndTime() {
        return assets.isEmpty() ? 0L : assets.get(assets.size() - 1).getEndTime();
    }

    public long getDuration() {
        long total = 0L;
        for (HVEAsset asset : assets) {
            total += asset.getDuration();
        }
        return total;
    }

    /**
     * Trims the asset at assetIndex by time ms at its start (TRIM_IN) or end (TRIM_OUT); a negative time gives
     * back trimmed length. Refused (false) when the trim would go below 0, or leave less than
     * MIN_ASSET_DURATION.
     */
    public boolean cutAsset(int assetIndex, long time, HVETrimType type) {
        HVEAsset asset = getAssetByIndex(assetIndex);
        if (asset == null || type == null) {
            return false;
        }
        long trimIn = asset.getTrimIn();
        long trimOut = asset.getTrimOut();
        if (type == HVETrimType.TRIM_IN) {
            trimIn += time;
        } else {
            trimOut += time;
        }
        if (trimIn < 0 || trimOut < 0 || asset.getOriginLength() - trimIn - trimOut < MIN_ASSET_DURATION) {
            return false;
        }
        asset.setTrims(trimIn, trimOut);
        relayout();
        return true;
    }

    protected void append(HVEAsset asset) {
        assets.add(asset);
        relayout();
    }

    private void relayout() {
        long start = 0L;
        for (int i = 0; i < assets.size(); i++) {
            HVEAsset asset = assets.get(i);
            asset.setPlace(index, i, start);
            start += asset.getDuration();
        }
    }

    /** SDK-internal task body named by the app's dispatchers; nothing to do in the stand-in. */
    public static void c(HVEAsset asset) {
    }
}
