/*
 * A no-argument callable that posts a PermissionResultAction for the same fragment when that
 * fragment's checkForGC returns true.
 */
package com.huawei.hms.videoeditor.ui.support

import com.permissionx.guolindev.request.InvisibleFragment
import kotlin.jvm.internal.Lambda

class PermissionRequestAction3(val fragment: InvisibleFragment) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        if (fragment.checkForGC()) {
            fragment.postForResult(PermissionResultAction(fragment))
        }
    }

}
