package com.huawei.hms.videoeditor.ui.support;

import java.util.List;

/**
 * A permission request that exposes its callback scope and pending request.
 */
public interface PermissionRequest {
    void finish();

    void request();

    void onDenied(List<String> result);

    RequestScope getCallback();

    PendingRequest getPendingRequest();
}
