package com.huawei.hms.videoeditor.ui.support

class ResultRunnable(
    target: ResumableContinuationImpl<Unit>,
    private val value: ResumeDispatcher
) : Runnable {
    private val target: ResumableContinuation<Unit> = target

    override fun run() {
        // Each run() resumes target with Unit through value.
        target.resumeOn( value, Unit)
    }
}
