/*
 * Run as a no-argument callback, it checks whether the app may write system settings: if so, the
 * permission task finishes; if not, WRITE_SETTINGS goes to PermissionExplainer only when a reason
 * callback is set.
 */
package com.huawei.hms.videoeditor.ui.support

import android.provider.Settings
import com.permissionx.guolindev.request.InvisibleFragment

internal class WriteSettingsRequest(val fragment: InvisibleFragment) :  () -> Unit {
    override operator fun invoke() {
        if (Settings.System.canWrite(fragment.requireContext())) {
            fragment.task.finish()
        } else if (fragment.pb.reasonCallback != null) {
            PermissionExplainer.explain(
                fragment.task.getScope(),
                listOf("android.permission.WRITE_SETTINGS")
            )
        }

    }
}
