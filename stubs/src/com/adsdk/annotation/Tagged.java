// Stands for the ad SDK annotation com.adsdk.annotation.Tagged that tags its lambdas with id lists (not served).
package com.adsdk.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Tagged {
    int[] ids();
}
