// Stands for the Huawei HMS SDK's download request manager (not served): the state its cached-request
// lookup fills in. b holds the cached request ids, c the settings, g marks the lookup done and h a
// complete cache.
package com.huawei.hms.videoeditor.ui.support;

import java.util.LinkedHashSet;
import java.util.Set;

public final class rn0 {
    public final Set<Long> b = new LinkedHashSet<>();
    public Object c;
    public volatile boolean g;
    public volatile boolean h;
}
