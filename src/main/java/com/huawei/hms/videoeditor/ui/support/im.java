package com.huawei.hms.videoeditor.ui.support;

/**
 * Crop geometry for VideoCutSizeHwActivity.
 */
public final class im {
    private im() {
    }

    /**
     * Fits a width x height picture inside maxWidth x maxHeight keeping its ratio, and returns
     * {width, height}. The screen passes the surface height first, so a quarter-turned picture fits
     * the surface once turned. A zero size gives {0, 0}.
     */
    public static float[] a(float maxWidth, float maxHeight, float width, float height) {
        if (width <= 0f || height <= 0f || maxWidth <= 0f || maxHeight <= 0f) {
            return new float[]{0f, 0f};
        }
        float scale = Math.min(maxWidth / width, maxHeight / height);
        return new float[]{width * scale, height * scale};
    }
}
