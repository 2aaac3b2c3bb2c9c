package com.huawei.hms.videoeditor.ui.support;

/**
 * String joining used when building output paths: g(prefix, name) is prefix followed by name.
 */
public final class w {
    private w() {
    }

    public static String g(String prefix, Object name) {
        return prefix + name;
    }
}
