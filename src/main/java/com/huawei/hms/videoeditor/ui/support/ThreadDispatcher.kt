package com.huawei.hms.videoeditor.ui.support

import kotlinx.coroutines.DefaultExecutor as LogSink
import kotlinx.coroutines.EventLoop as TaskLoop
import kotlinx.coroutines.EventLoopImplBase as DelayedTaskLoop

internal abstract class ThreadDispatcher : TaskLoop() {

    /**
     * Delegates to LogSink unless a subclass overrides it.
     */
    open fun scheduleDelayed(time: Long, task: DelayedTaskLoop.DelayedTask) {
        LogSink.schedule(time, task)
    }

    abstract val thread: Thread
}
