/*
 * Handles the draw-over-other-apps permission as one step in a permission request. request()
 * finishes at once in three cases: the permission was not asked for, it is already granted, or no
 * reason callback is set. On targets below M it counts the permission as granted and takes it off
 * the special list. Otherwise it passes the permission to RequestUtils.executeRequest.
 * requestPermissions opens the overlay settings screen when the permission is still missing.
 */
package com.huawei.hms.videoeditor.ui.support

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

class OverlayPermissionRequester(pb: PermissionRequester) : BasePermissionRequest(pb) {

    override fun requestPermissions(permissions: List<String>) {
        val fragment = pb.getInvisibleFragment()
        fragment.b = pb
        fragment.c = this
        // 未获得悬浮窗权限时跳转到系统设置页
        if (!Settings.canDrawOverlays(fragment.requireContext())) {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            // The package: URI opens the settings page for this app only, for example "package:"
            // followed by the activity's package name.
            intent.data = Uri.parse("package:" + fragment.requireActivity().packageName)
            fragment.f.launch(intent)
        } else {
            fragment.b()
        }
    }

    override fun request() {
        when {
            !pb.specialPermissions.contains(Manifest.permission.SYSTEM_ALERT_WINDOW) -> finish()
            pb.targetSdkVersion() >= Build.VERSION_CODES.M ->
                when {
                    Settings.canDrawOverlays(pb.getActivity()) -> finish()
                    pb.reasonCallback == null -> finish()
                    else -> RequestUtils.executeRequest(
                        requestScope,
                        arrayListOf(Manifest.permission.SYSTEM_ALERT_WINDOW)
                    )
                }
            else -> {
                // Below M, overlay access is granted at install time, so it is recorded as granted
                // without asking the user.
                pb.grantedPermissions.add(Manifest.permission.SYSTEM_ALERT_WINDOW)
                pb.specialPermissions.remove(Manifest.permission.SYSTEM_ALERT_WINDOW)
                finish()
            }
        }
    }

}
