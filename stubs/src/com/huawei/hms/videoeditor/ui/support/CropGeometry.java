// Stands for the crop-geometry helper that the CropEdgeSelector piece builds (its library is not identified): keeps the mode and the two rects.
package com.huawei.hms.videoeditor.ui.support;

import android.graphics.RectF;

public final class CropGeometry {
    public final int mode;
    public final RectF cropRect;
    public final RectF boundsRect;

    public CropGeometry(int mode, RectF cropRect, RectF boundsRect) {
        this.mode = mode;
        this.cropRect = cropRect;
        this.boundsRect = boundsRect;
    }
}
