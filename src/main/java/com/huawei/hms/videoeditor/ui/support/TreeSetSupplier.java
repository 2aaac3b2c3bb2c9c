package com.huawei.hms.videoeditor.ui.support;

import java.util.TreeSet;

public class TreeSetSupplier implements AdResponseListener {
    public TreeSetSupplier() {}

    @Override
    public Object create() {
        // A new set on every call, so callers never share one. Elements need a natural ordering
        // unless a comparator is supplied later.
        return new TreeSet<>();
    }

    /**
     * The int argument is ignored; this behaves like the no-arg constructor.
     */
    public TreeSetSupplier(int i) {}
}
