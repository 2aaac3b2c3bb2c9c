/*
 * Static helper that prepares a com.tencent.open.c.b web view before use. A null view is ignored,
 * and a view without settings only has its interfaces removed.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.webkit.WebSettings;

public final class WebViewSecurity {

    /**
     * 移除 searchBoxJavaBridge_、accessibility 等 JS 接口，
     * 关闭密码保存与文件访问，然后启用 JavaScript
     */
    public static void applySecuritySettings(com.tencent.open.c.b webView) {
        if (webView == null) {
            return;
        }

        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        WebSettings wSet = webView.getSettings();
        if (wSet != null) {
            // If any setter throws, the rest of this block is skipped and the exception is only
            // logged.
            try {
                wSet.setSavePassword(false);
                wSet.setAllowFileAccess(false);
                wSet.setAllowFileAccessFromFileURLs(false);
                wSet.setAllowUniversalAccessFromFileURLs(false);
            } catch (Exception e) {
                SdkLogger.error("WebViewUtils", "Exception", e);
            }
            // Placed outside the try, so JavaScript is enabled even when a setter above failed.
            wSet.setJavaScriptEnabled(true);
        }
    }
}
