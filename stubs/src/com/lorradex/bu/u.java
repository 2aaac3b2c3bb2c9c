// Stands for the vendor annotation com.lorradex.bu.u that tags ad-SDK lambdas with id lists (not served).
package com.lorradex.bu;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface u {
    int[] u();
}
