/*
 * Dispatches an activity result back to an InvisibleFragment, choosing the handling by a type code
 * fixed at construction. Type 0 reads the result as a Boolean and passes it on with a
 * PermissionRequestAction1. Every other type reads it as an ActivityResult and passes on a
 * PermissionRequestAction2 that gets only the fragment.
 */
package com.huawei.hms.videoeditor.ui.support;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.permissionx.guolindev.request.InvisibleFragment;

public final class FragmentResultCallback implements ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult: 0 for a Boolean result, any other value for an
     * ActivityResult.
     */
    public final int type;

    @Override
    public final void onActivityResult(Object result) {
        InvisibleFragment invisibleFragment = this.fragment;
        switch (this.type){
            case 0:
                // The cast throws ClassCastException if this callback was registered for a result
                // that is not a Boolean.
                Boolean granted = (Boolean)result;
                invisibleFragment.c(new PermissionRequestAction1(invisibleFragment, granted));
                return;
            default:
                ActivityResult activityResult = (ActivityResult)result;
                invisibleFragment.c(new PermissionRequestAction2(invisibleFragment));
        }
    }

    public final InvisibleFragment fragment;
    public FragmentResultCallback(InvisibleFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

}
