/*
 * Sorts the results of a runtime permission request into the granted, rationale and denied
 * collections under fragment.pb, then either finishes the fragment's task or passes control to an
 * explain or forward callback. Permissions reported as refused are checked again against the
 * system before the decision. Only one callback runs per call, and the explain callback takes
 * precedence; permissions it leaves out are queued in pendingForward for a later forward call.
 */
package com.huawei.hms.videoeditor.ui.support

import com.permissionx.guolindev.request.InvisibleFragment

class GrantResultsAction(
    private val fragment: InvisibleFragment,
    private val grantResults: Map<String, Boolean>
) : Function0<Unit>
{
    override fun invoke(): Unit {
        // Returns without changing any state whenever fragment.a() returns false.
        if (!this.fragment.a())
            return
        // Granted is rebuilt from scratch on each call, from this round's results and the recheck
        // below.
        this.fragment.pb.granted.clear()
        val rationaleList: MutableList<String> = ArrayList()
        val deniedList: MutableList<String> = ArrayList()
        // For example, results {A: true, B: false with rationale shown, C: false without} give
        // granted {A}, rationale {B} and denied {C}; with three permissions in all, the task is
        // not finished here.
        for ((key, value) in this.grantResults) {
            if (value) {
                this.fragment.pb.granted.add(key)
                this.fragment.pb.rationale.remove(key)
                this.fragment.pb.denied.remove(key)
            } else if (this.fragment.shouldShowRequestPermissionRationale(key)) {
                rationaleList.add(key)
                this.fragment.pb.rationale.add(key)
            } else {
                deniedList.add(key)
                this.fragment.pb.denied.add(key)
                this.fragment.pb.rationale.remove(key)
            }
        }
        val permissions: MutableList<String> = java.util.ArrayList<String>()
        permissions.addAll(this.fragment.pb.rationale)
        permissions.addAll(this.fragment.pb.denied)
        // Permissions reported as refused may already be held
        for (permission: String in permissions) {
            if (PermissionUtils.hasPermission(this.fragment.requireContext(), permission)) {
                this.fragment.pb.rationale.remove(permission)
                this.fragment.pb.granted.add(permission)
            }
        }
        // The task finishes only when every requested permission ended up in granted.
        if (this.fragment.pb.granted.size == this.fragment.pb.allPermissions.size)
            this.fragment.task.finish()
        else {
            var shouldFinish = true
            // The explain callback receives every permission still in rationale, not only this
            // round's; the round's denied ones wait in pendingForward for a later forward call.
            if (this.fragment.pb.explainCallback != null && rationaleList.isNotEmpty()) {
                this.fragment.pb.explainCallback!!.invoke(
                    this.fragment
                        .task
                        .pendingRequest,
                    ArrayList(this.fragment.pb.rationale)
                )
                this.fragment.pb.pendingForward.addAll(deniedList)
                shouldFinish = false
            } else if (this.fragment.pb
                    .forwardCallback != null && (deniedList.isNotEmpty() || this.fragment.pb
                    .pendingForward
                    .isNotEmpty())
            ) {
                // pendingForward is cleared because the forward callback is handed the full denied
                // list, which already covers the queued entries.
                this.fragment.pb.pendingForward.clear()
                this
                    .fragment
                    .pb
                    .forwardCallback!!
                    .invoke(
                        this.fragment.task.callback,
                        ArrayList(this.fragment.pb.denied)
                    )
                shouldFinish = false
            }
            // A shown callback finishes the task itself once its dialog was called
            if (shouldFinish || !this.fragment.pb.finishDeferred) this.fragment
                .task
                .finish()
            // The flag is reset on every path through this branch, so a deferred finish applies to
            // one round only.
            this.fragment.pb.finishDeferred = false
        }
    }
}
