/*
 * Implements z60.a with a fixed selector. a() does nothing for kinds 0 and 2, reads
 * ImageFormatActivity.DEFAULT_MODE for kind 1 and reads VideoPlayActivity.DEFAULT_ID for any other
 * kind, and keeps neither value.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.bellabex.compression.ui.image.ImageFormatActivity;
import com.bellabex.compression.ui.video.VideoPlayActivity;

public final class ActivityActionCallback implements z60.a {

    public final int kind;

    public ActivityActionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 0:
                break;
            case 1:
                int j = ImageFormatActivity.DEFAULT_MODE;
                break;
            case 2:
                return;
            default:
                int h = VideoPlayActivity.DEFAULT_ID;
                return;
        }
    }
}
