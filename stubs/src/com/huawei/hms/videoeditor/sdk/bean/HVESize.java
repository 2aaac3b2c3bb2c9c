// Stand-in for the Huawei Video Editor SDK's HVESize (SDK not served): a width and height.
package com.huawei.hms.videoeditor.sdk.bean;

public class HVESize {
    public float width;
    public float height;

    public HVESize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
