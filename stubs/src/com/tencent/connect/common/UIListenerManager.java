// Stand-in for the QQ SDK's com.tencent.connect.common.UIListenerManager: the listeners waiting for a QQ answer, by
// request code or by action.
package com.tencent.connect.common;

import com.tencent.tauth.IUiListener;

import java.util.HashMap;
import java.util.Map;

public final class UIListenerManager {
    private static final UIListenerManager INSTANCE = new UIListenerManager();
    private final Map<Object, IUiListener> listeners = new HashMap<>();

    public static UIListenerManager getInstance() {
        return INSTANCE;
    }

    public synchronized IUiListener registerForRequest(int requestCode, IUiListener listener) {
        return listeners.put(requestCode, listener);
    }

    public synchronized IUiListener registerForAction(String action, IUiListener listener) {
        return listeners.put(action, listener);
    }

    public synchronized IUiListener getListener(int requestCode) {
        return listeners.get(requestCode);
    }
}
