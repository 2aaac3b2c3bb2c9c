// Stands for an SDK's preferences singleton over SpStorage (an SDK internal, not served; the app's own
// preferences are g70).
package com.huawei.hms.videoeditor.ui.support;

public final class SpUtils {
    public static SpUtils instance;
    public static SpStorage storage;
}
