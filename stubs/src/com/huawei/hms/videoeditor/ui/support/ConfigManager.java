// Stand-in for the Huawei network kit's ConfigManager (the kit is not served): no configuration is set, every key reads null.
package com.huawei.hms.videoeditor.ui.support;

public final class ConfigManager {
    public static String getValue(String key) {
        return null;
    }
}
