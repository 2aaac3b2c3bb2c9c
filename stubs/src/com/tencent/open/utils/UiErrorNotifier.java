// Stand-in for the QQ SDK's error report to a listener that the app's share code calls UiErrorNotifier.
package com.tencent.open.utils;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public final class UiErrorNotifier {
    private UiErrorNotifier() {
    }

    public static void notifyError(int code, String message, String detail, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(code, message, detail));
        }
    }
}
