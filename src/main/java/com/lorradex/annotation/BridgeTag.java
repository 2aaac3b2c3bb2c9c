package com.lorradex.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Tags a bridge class with its code path (kept in the class file, read by no code here).
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface BridgeTag {
    int[] value();
}
