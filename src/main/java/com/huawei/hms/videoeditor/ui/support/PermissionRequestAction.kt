/*
 * Runs a permission round that records already-granted permissions in the requester and finishes
 * at once if none are missing. Otherwise it shows a rationale or asks the requester to request
 * permissions, with this task as the callback.
 */
package com.huawei.hms.videoeditor.ui.support

class PermissionRequestAction(requester: PermissionRequester) : BasePermissionTask(requester) {

    override fun request() {
        val allNeededPermissions: MutableList<String> = ArrayList()
        for (permission in requester.permissions) {
            if (PermissionUtils.isGranted(requester.context(), permission)) {
                requester.granted.add(permission)
            } else {
                allNeededPermissions.add(permission)
            }
        }

        if (allNeededPermissions.isEmpty()) {
            finish()
        } else {
            // Clearing flag first means the rationale path runs at most once per requester.
            if (requester.flag && requester.pendingRationale != null) {
                requester.flag = false

                requester.denied.addAll(allNeededPermissions)
                RationalePrompt.show(rationaleScope, allNeededPermissions)
            } else {
                // Passes the full permission list, not only the missing ones.
                requester.requestPermissions(requester.permissions, this)
            }
        }
    }

    override fun onDenied(un: List<String>) {
        // Merges granted with un; if both are empty the task finishes instead of re-requesting.
        val newList: MutableSet<String> = HashSet(requester.granted)
        newList.addAll(un)
        if (!newList.isEmpty()) {
            requester.requestPermissions(newList, this)
        } else {
            finish()
        }
    }

}
