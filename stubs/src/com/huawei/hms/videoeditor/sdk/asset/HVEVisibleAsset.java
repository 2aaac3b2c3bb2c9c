// Stand-in for the Huawei Video Editor SDK's HVEVisibleAsset (SDK not served): an asset with a picture, kept as
// its source size, its size on the preview surface, rotation (degrees, counter-clockwise), crop and canvas.
package com.huawei.hms.videoeditor.sdk.asset;

import com.huawei.hms.videoeditor.sdk.bean.HVECanvas;
import com.huawei.hms.videoeditor.sdk.bean.HVECut;
import com.huawei.hms.videoeditor.sdk.bean.HVESize;

public abstract class HVEVisibleAsset extends HVEAsset {
    private final int sourceWidth;
    private final int sourceHeight;
    private HVESize size;
    private float rotation;
    private HVECut cut;
    private HVECanvas canvas;

    protected HVEVisibleAsset(String path, long originLength, int sourceWidth, int sourceHeight) {
        super(path, originLength);
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
    }

    /** Width of the file's picture as displayed. */
    public int getSourceWidth() {
        return sourceWidth;
    }

    public int getSourceHeight() {
        return sourceHeight;
    }

    public HVESize getSize() {
        return size;
    }

    public void setSize(float width, float height) {
        this.size = new HVESize(width, height);
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    /** Null while the whole picture is used. */
    public HVECut getHVECut() {
        return cut;
    }

    public void setHVECut(HVECut cut) {
        this.cut = cut;
    }

    public HVECanvas getCanvas() {
        return canvas;
    }

    public void setCanvas(HVECanvas canvas) {
        this.canvas = canvas;
    }
}
