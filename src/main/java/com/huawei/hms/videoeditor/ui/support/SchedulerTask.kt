package com.huawei.hms.videoeditor.ui.support

import kotlin.jvm.internal.Ref

class SchedulerTask(
    name: String,
    private val owner: Http2Connection,
    private val callback: Ref.ObjectRef<*>,
) : NamedRunnable(name, true) {

    override fun execute(): Long {
        // A non-PeerSettings element throws ClassCastException here.
        owner.listener.onSettings(owner, callback.element as PeerSettings)
        // -1 means the task is not rescheduled
        return -1L
    }
}
