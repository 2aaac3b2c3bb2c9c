/*
 * Used as a no-argument action: when invoked, it calls the fragment's c() with a new
 * PermissionResultCallback for that fragment, but only if the fragment's a() returns true.
 */
package com.huawei.hms.videoeditor.ui.support

import com.permissionx.guolindev.request.InvisibleFragment

class PermissionRequestAction2(private val fragment: InvisibleFragment) : () -> Unit {
    override fun invoke() {
        if(fragment.a()){
            fragment.c(PermissionResultCallback(fragment))
        }
    }
}
