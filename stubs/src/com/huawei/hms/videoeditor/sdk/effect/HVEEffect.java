// Stand-in for the Huawei Video Editor SDK's HVEEffect (SDK not served): an effect span with int values.
package com.huawei.hms.videoeditor.sdk.effect;

import java.util.HashMap;
import java.util.Map;

public class HVEEffect {
    private final Map<String, Integer> intValues = new HashMap<>();
    private long startTime;
    private long endTime;

    public HVEEffect(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public int getIntVal(String key) {
        Integer value = intValues.get(key);
        return value == null ? -1 : value;
    }

    public void setIntVal(String key, int value) {
        intValues.put(key, value);
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
