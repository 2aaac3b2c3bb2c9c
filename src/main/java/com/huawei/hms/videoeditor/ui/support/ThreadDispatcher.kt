package com.huawei.hms.videoeditor.ui.support

abstract class ThreadDispatcher : TaskLoop() {

    /**
     * Delegates to LogSink unless a subclass overrides it.
     */
    open fun scheduleDelayed(time: Long, task: DelayedTaskLoop.DelayedTask) {
        LogSink.scheduleDelayed(time, task)
    }

    abstract val thread: Thread
}
