package com.huawei.hms.videoeditor.ui.support

abstract class JobSupportNode : LinkedNode(), Incomplete, NodeHolder {
    lateinit var job: JobSupport

    override val isActive: Boolean
        get() = true

    override val list: NodeList?
        get() = null

    override fun dispose() {
        while (true) { // lock-free loop on state
            val state = job.getState()
            if (state !is JobSupportNode) {
                // the node sits in the state's list
                if (state is Incomplete && state.list != null) {
                    remove()
                }
                // A completed state, or an Incomplete one with no list, has nothing to unlink.
                return
            }
            // A different single node is the state, so this node is no longer there.
            if (state !== this) return
            // The swap succeeds only while the state is still this node.
            if (JobSupport.stateUpdater.compareAndSet(job, state, DEFAULT_BATTERY_LEVEL)) return // successfully removed
            // otherwise retry (the state changed meanwhile)
        }
    }

    override fun toString(): String =
        "${this::class.java.simpleName}@${Debug.hexAddress(this)}[job@${Debug.hexAddress(job)}]"
}
