package com.huawei.hms.videoeditor.ui.support;

import android.app.Activity;
import android.content.Context;

/**
 * Splash-ad state shared by SplashActivity and the ad listeners: a is the ad client, b and c the
 * activity, d hears how the splash ended; f is the time of the last request, g marks a request in
 * flight and h whether an ad was shown.
 */
public final class my {
    public static h90 a;
    public static Context b;
    public static Activity c;
    public static a d;
    public static long f;
    public static boolean g;
    public static boolean h;

    /**
     * Told once the splash is over, with or without an ad.
     */
    public interface a {
        void w(String message, Integer code);
    }
}
