/*
 * Keeps the current edge or corner choice for a crop rectangle, with corner-only mode and radius
 * and padding values; the two rectangles go to a CropGeometry built with 0 as its first argument.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.graphics.RectF;

public final class CropEdgeSelector {
    public final CropGeometry helper;
    public boolean cornerOnly = false;
    public float cornerRadius = 45.0f;
    public float touchPadding = 20.0f;
    public int selectedEdge = 0;

    public CropEdgeSelector(RectF rectF, RectF rectF2) {
        this.helper = new CropGeometry(0, rectF, rectF2);
    }

    // Accepts 0, 16, a single edge (1, 2, 4, 8) or a corner (3, 6, 12, 9); in corner-only mode single edges are rejected.
    public final void setEdge(int i) {
        boolean z = true;
        // Corners are two single-edge bits combined, e.g. 3 = 1|2 and 9 = 1|8; a rejected value
        // throws and leaves selectedEdge unchanged.
        if (i != 0 && i != 16 && i != 1 && i != 2 && i != 4 && i != 8 && i != 3 && i != 6 && i != 12 && i != 9) {
            z = false;
        }
        if (z) {
            if (this.cornerOnly && i != 3 && i != 6 && i != 12 && i != 9 && i != 16 && i != 0) {
                throw new IllegalArgumentException("bad corner selected");
            }
            this.selectedEdge = i;
            return;
        }
        throw new IllegalArgumentException("bad edge selected");
    }
}
