/*
 * Returns a new insertion-ordered set holding the receiver's elements followed by those of another
 * set, sized ahead for both.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SetsKt {
    public static final LinkedHashSet plus(Set set, Set elements) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        int capacity;
        // Pre-sizing for the combined count avoids rehashing: 3 elements plus 5 gives 8, and
        // mapCapacity converts that count into a hash-table capacity.
        Integer size = elements.size();
        if (size == null) {
            capacity = set.size() * 2;
        } else {
            capacity = size + set.size();
        }
        LinkedHashSet result = new LinkedHashSet(MapsKt.mapCapacity(capacity));
        // The receiver's elements go in first, so their order comes first and duplicates from
        // elements are dropped.
        result.addAll(set);
        CollectionsKt.addAll(result, elements);
        return result;
    }
}
