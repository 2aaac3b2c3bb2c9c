/*
 * Declares a permission request contract with three actions (request, finish, and onDenied, which
 * takes a list of strings) and getters for the permissionx ForwardScope and ExplainScope.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public interface PermissionRequest {
    void finish();

    void request();

    void onDenied(List<String> result);

    ForwardScope getCallback();

    ExplainScope getPendingRequest();
}
