/*
 * Gson object constructor that returns a fresh, empty TreeSet on every call.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.TreeSet;

public class TreeSetSupplier implements com.google.gson.internal.ObjectConstructor {
    public TreeSetSupplier() {}

    @Override
    public Object construct() {
        return new TreeSet<>();
    }

    /**
     * The int argument is ignored, so this builds the same supplier as the no-argument
     * constructor.
     */
    public TreeSetSupplier(int i) {}
}
