package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;

/**
 * Converts pixels to dp, rounded to the nearest whole dp.
 */
public final class kd0 {
    public static int a(Context context, int px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }
}
