/*
 * Three states in ordinal order: UNKNOWN, PRELOAD, LOAD.
 */
package com.huawei.hms.videoeditor.ui.support;

public enum LoadState {
    UNKNOWN,
    PRELOAD,
    LOAD,
}
