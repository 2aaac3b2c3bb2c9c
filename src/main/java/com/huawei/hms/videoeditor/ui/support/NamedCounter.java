/*
 * Holds a name and a long value fixed at construction, plus a fresh, empty, mutable map per
 * instance.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.HashMap;

public final class NamedCounter {
    public final String name;
    public final long value;
    public final HashMap attributes;

    public NamedCounter(String name, long value) {
        this.name = name;
        this.value = value;
        this.attributes = new HashMap();
    }
}
