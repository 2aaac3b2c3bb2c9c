package com.huawei.hms.videoeditor.ui.support

import kotlin.jvm.internal.Ref
import okhttp3.internal.concurrent.Task as NamedRunnable
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Settings as PeerSettings

class SchedulerTask(
    name: String,
    private val owner: Http2Connection,
    private val callback: Ref.ObjectRef<*>,
) : NamedRunnable(name, true) {

    override fun runOnce(): Long {
        // A non-PeerSettings element throws ClassCastException here.
        owner.listener.onSettings(owner, callback.element as PeerSettings)
        // -1 means the task is not rescheduled
        return -1L
    }
}
