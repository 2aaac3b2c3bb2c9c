package com.huawei.hms.videoeditor.ui.support;

/**
 * Maps from {@code ARG} to type {@code V}.
 *
 */
public interface ValueMapper<ARG, V> {
    /**
     * Applies the function to an argument and returns the result.
     *
     */
    V apply(ARG arg);
}
