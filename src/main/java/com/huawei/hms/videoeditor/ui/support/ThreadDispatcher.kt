/*
 * Abstract event-loop base whose subclasses must supply a thread and may override where delayed
 * tasks are scheduled.
 */
package com.huawei.hms.videoeditor.ui.support

import kotlinx.coroutines.DefaultExecutor
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.EventLoopImplBase

internal abstract class ThreadDispatcher : EventLoop() {

    /**
     * Delegates to DefaultExecutor unless a subclass overrides it.
     */
    open fun scheduleDelayed(time: Long, task: EventLoopImplBase.DelayedTask) {
        DefaultExecutor.schedule(time, task)
    }

    abstract val thread: Thread
}
