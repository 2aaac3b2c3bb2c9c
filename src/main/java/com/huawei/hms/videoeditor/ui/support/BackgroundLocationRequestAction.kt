/*
 * Finishes a background-location permission request on an InvisibleFragment. When isFromSettings
 * is true, the permission is moved into the granted set and the task ends. Otherwise a denied
 * permission goes to the explain callback or the forward-to-settings callback. The task finishes
 * unless a callback took it over and keepOpen is set.
 */
package com.huawei.hms.videoeditor.ui.support

import android.Manifest.permission
import com.permissionx.guolindev.request.InvisibleFragment
import kotlin.jvm.internal.Lambda

class BackgroundLocationRequestAction(val fragment: InvisibleFragment, val isFromSettings: Boolean) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        if (isFromSettings) {
            // Background location was granted: record it as granted and end the chain.
            fragment.pb.grantedPermissions += permission.ACCESS_BACKGROUND_LOCATION
            fragment.pb.deniedPermissions -= permission.ACCESS_BACKGROUND_LOCATION
            fragment.pb.tempPermissions -= permission.ACCESS_BACKGROUND_LOCATION
            fragment.task.finish()
        } else {
            val rationaleNeeded = fragment.shouldShowRequestPermissionRationale(
                permission.ACCESS_BACKGROUND_LOCATION
            )
            var deniedNeedToRequest = true
            // Explaining is tried only when a rationale should be shown, and forwarding only when
            // none should be. If neither callback matches, the flag stays true and the task
            // finishes.
            if (fragment.pb.explainCallback != null && rationaleNeeded) {
                ExplainReasonHandler.onExplainReason(
                    fragment.task.explainScope,
                    arrayListOf(permission.ACCESS_BACKGROUND_LOCATION)
                )
                deniedNeedToRequest = false
            } else if (fragment.pb.forwardCallback != null && !rationaleNeeded) {
                ForwardToSettingsHandler.onForwardToSettings(
                    fragment.task.forwardScope,
                    arrayListOf(permission.ACCESS_BACKGROUND_LOCATION)
                )
                deniedNeedToRequest = false
            }

            // Once a callback has taken over the denied permission,
            // keepOpen leaves the request chain running.
            if (!deniedNeedToRequest && fragment.pb.keepOpen) return
            fragment.task.finish()
        }
    }
}
