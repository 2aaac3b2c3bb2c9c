package com.huawei.hms.videoeditor.ui.support

import kotlinx.coroutines.CancellableContinuation as ResumableContinuation
import kotlinx.coroutines.CancellableContinuation as ResumableContinuationImpl
import kotlinx.coroutines.CoroutineDispatcher as ResumeDispatcher

class ResultRunnable(
    target: ResumableContinuationImpl<Unit>,
    private val value: ResumeDispatcher
) : Runnable {
    private val target: ResumableContinuation<Unit> = target

    override fun run() {
        // Each run() resumes target with Unit through value.
        with(target) { value.resumeUndispatched(Unit) }
    }
}
