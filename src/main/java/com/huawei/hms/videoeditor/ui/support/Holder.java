/*
 * A class with no state and one eagerly created shared instance.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class Holder {
    public static final Holder instance = new Holder();
}
