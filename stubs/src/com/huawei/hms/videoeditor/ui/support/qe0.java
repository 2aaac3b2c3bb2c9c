// Stands for the Huawei HMS SDK's collection helper (not served): an empty test that takes null.
package com.huawei.hms.videoeditor.ui.support;

import java.util.Collection;

public final class qe0 {
    public static boolean h(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
