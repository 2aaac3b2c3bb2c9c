/*
 * Declares a bridge for creating an ad client, reading a typed extra from a Bundle, and
 * registering objects.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.os.Bundle;

public interface AdBridge {
    AdNativeClient createAdNative(Context context);

    <T> T getExtra(Class<T> clazz, Bundle bundle);

    void register(Object object);
}
