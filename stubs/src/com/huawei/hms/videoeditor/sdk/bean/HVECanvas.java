// Stand-in for the Huawei Video Editor SDK's HVECanvas (SDK not served): the background colour behind an asset.
package com.huawei.hms.videoeditor.sdk.bean;

public class HVECanvas {
    private final HVEColor color;

    public HVECanvas(HVEColor color) {
        this.color = color;
    }

    public HVEColor getColor() {
        return color;
    }
}
