// Stands for the QQ SDK's request listener that CallbackHandler reports to (QQ SDK internals are not served): it holds the IUiListener.
package com.huawei.hms.videoeditor.ui.support;

import com.tencent.tauth.IUiListener;

public final class ActivityLauncher {
    public static final class CallbackHolder {
        public final IUiListener callback;

        public CallbackHolder(IUiListener callback) {
            this.callback = callback;
        }
    }
}
