// Stand-in for the Huawei Video Editor SDK's HVEVideoProperty (SDK not served): the export frame size.
package com.huawei.hms.videoeditor.sdk.bean;

public class HVEVideoProperty {
    private final int width;
    private final int height;

    public HVEVideoProperty(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
