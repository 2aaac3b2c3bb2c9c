package com.huawei.hms.videoeditor.ui.support

import kotlin.jvm.internal.Ref
import okhttp3.internal.concurrent.Task
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Settings

class SchedulerTask(
    name: String,
    private val owner: Http2Connection,
    private val callback: Ref.ObjectRef<*>,
) : Task(name, true) {

    override fun runOnce(): Long {
        // A non-Settings element throws ClassCastException here.
        owner.listener.onSettings(owner, callback.element as Settings)
        // -1 means the task is not rescheduled
        return -1L
    }
}
