/*
 * Makes an ImageDecoder allocate software bitmaps rather than HARDWARE bitmaps held in graphics
 * memory.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.graphics.ImageDecoder;

public final class ImageDecoderConfig {

    public static void useSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
