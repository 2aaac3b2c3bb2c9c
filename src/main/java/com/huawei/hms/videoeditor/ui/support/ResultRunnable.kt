/*
 * Runnable that resumes the held continuation with Unit. resumeUndispatched skips a new dispatch
 * when the continuation's dispatcher is the given one.
 */
package com.huawei.hms.videoeditor.ui.support

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher

class ResultRunnable(
    target: CancellableContinuation<Unit>,
    private val value: CoroutineDispatcher
) : Runnable {
    private val target: CancellableContinuation<Unit> = target

    override fun run() {
        with(target) { value.resumeUndispatched(Unit) }
    }
}
