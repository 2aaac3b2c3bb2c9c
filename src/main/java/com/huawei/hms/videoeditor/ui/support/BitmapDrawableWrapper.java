/*
 * Wraps one Bitmap as a Drawable that paints it unscaled at the canvas origin, using a Paint with
 * dithering and bitmap filtering turned on. Its intrinsic and minimum sizes are the bitmap's pixel
 * size, read once at construction. Alpha and color filter changes go to the one shared Paint, so
 * they affect every later draw.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

@SuppressWarnings("all")
public final class BitmapDrawableWrapper extends Drawable {
    public final int width;
    public final int height;
    public final Bitmap bitmap;
    public final Paint paint;

    /**
     * A null bitmap is accepted: both sizes become 0 and draw paints nothing.
     */
    public BitmapDrawableWrapper(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        } else {
            width = 0;
            height = 0;
        }

        paint = new Paint();
        paint.setDither(true);
        paint.setFilterBitmap(true);
    }

    @Override
    public final void draw(Canvas canvas) {
        // A recycled bitmap is skipped because drawing it would throw, while the size getters
        // still report its old dimensions.
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, 0, 0, paint);
        }
    }

    @Override
    public final int getIntrinsicHeight() {
        return height;
    }

    @Override
    public final int getIntrinsicWidth() {
        return width;
    }

    @Override
    public final int getMinimumHeight() {
        return height;
    }

    @Override
    public final int getMinimumWidth() {
        return width;
    }

    @Override
    public final int getOpacity() {
        // Always reported as translucent whatever the bitmap holds, so callers never treat it as
        // covering what lies beneath.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }
}
