/*
 * A permission task for all-files access. request() calls finish() at once unless four things
 * hold: MANAGE_EXTERNAL_STORAGE was asked for, the device runs API 30 or later, access is still
 * missing, and a callback is set. In that case the permission goes to ForwardHelper.forward in the
 * denied list. requestPermissions() attaches the requester and this task to the requester's
 * fragment, then opens the system all-files access settings screen while access is missing.
 */
package com.huawei.hms.videoeditor.ui.support

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings

class ManageStoragePermissionRequest(permissionRequester: PermissionRequester) :
    BasePermissionTask(permissionRequester) {

    override fun request() {
        // The SDK check also guards Environment.isExternalStorageManager, which exists only from
        // API 30.
        if (permissionRequester.permissions.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                finish()
            } else {
                val callback = permissionRequester.callback
                if (callback == null) {
                    finish()
                } else {
                    val deniedPermissions = arrayListOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    ForwardHelper.forward(permissionsToRequest, deniedPermissions)
                }
            }
        } else {
            finish()
        }
    }

    override fun requestPermissions(permissions: List<String>) {
        val fragment = permissionRequester.getFragment()
        fragment.b = permissionRequester
        fragment.c = this
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            var intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            // The package URI points the settings screen at this app's own entry.
            intent.data = Uri.parse("package:${fragment.requireActivity().packageName}")
            // Fall back to the general settings page when the per-app one is missing
            if (intent.resolveActivity(fragment.requireActivity().packageManager) == null) {
                intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
            }
            fragment.h.launch(intent)
        } else {
            if (fragment.a()) {
                fragment.c(NoOpRequest(fragment))
            }
        }
    }
}
