// Stands for com.huawei.hms.framework.common.ContextHolder of the Huawei network kit (not served): the context it was given.
package com.huawei.hms.framework.common;

import android.content.Context;

public final class ContextHolder {
    private static Context resourceContext;

    public static void setResourceContext(Context context) {
        resourceContext = context;
    }

    public static Context getResourceContext() {
        return resourceContext;
    }
}
