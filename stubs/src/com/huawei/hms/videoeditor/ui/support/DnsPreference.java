// Stands for the Huawei network kit's DNS preference holder (not served): switched off, with no recorded
// host timings.
package com.huawei.hms.videoeditor.ui.support;

import java.util.HashMap;
import java.util.Map;

public final class DnsPreference {
    public boolean enabled;
    public final Recorder recorder = new Recorder();

    public static final class Recorder {
        /** Host address to its recorded timings; the first is compared. */
        public final Map<String, long[]> records = new HashMap<>();
    }

    public static final class Holder {
        public static final DnsPreference INSTANCE = new DnsPreference();
    }
}
