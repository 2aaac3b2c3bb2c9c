/*
 * Evaluates a stored JavaScript string in a stored WebView when run, passing the result to a
 * JsValueCallback.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.webkit.WebView;

public final class JsEvaluator implements Runnable {
    public final WebView webView;

    public final String script;

    public JsEvaluator(WebView webView, String script) {
        this.webView = webView;
        this.script = script;
    }

    /**
     * WebView methods must be called on the UI thread, so post this runnable there.
     */
    @Override
    public final void run() {
        WebView webView = this.webView;
        String script = this.script;
        webView.evaluateJavascript(script, new JsValueCallback());
    }
}
