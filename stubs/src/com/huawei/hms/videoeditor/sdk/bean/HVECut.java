// Stand-in for the Huawei Video Editor SDK's HVECut (SDK not served): a crop as fractions of the asset with
// a bottom-left origin (left-bottom and right-top corners, each 0..1).
package com.huawei.hms.videoeditor.sdk.bean;

public class HVECut {
    private final float glLeftBottomX;
    private final float glLeftBottomY;
    private final float glRightTopX;
    private final float glRightTopY;

    public HVECut(float glLeftBottomX, float glLeftBottomY, float glRightTopX, float glRightTopY) {
        this.glLeftBottomX = glLeftBottomX;
        this.glLeftBottomY = glLeftBottomY;
        this.glRightTopX = glRightTopX;
        this.glRightTopY = glRightTopY;
    }

    public float getGlLeftBottomX() {
        return glLeftBottomX;
    }

    public float getGlLeftBottomY() {
        return glLeftBottomY;
    }

    public float getGlRightTopX() {
        return glRightTopX;
    }

    public float getGlRightTopY() {
        return glRightTopY;
    }
}
