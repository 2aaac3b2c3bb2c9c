/*
 * Receives the result of a WebView script evaluation, cast to a string.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.webkit.ValueCallback;

public final class JsValueCallback implements ValueCallback {
    @Override
    public void onReceiveValue(Object value) {
        String javascript = (String) value;
    }
}
