package com.huawei.hms.videoeditor.ui.support

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * A coroutine that is created inactive and runs its block only once it is started.
 */
class CoroutineBlock(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) : StandaloneCoroutine(context, false) {

    /**
     * Created unintercepted, with this coroutine as both receiver and completion, so the block
     * stays idle until onStart resumes it.
     */
    val continuation = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        try {
            // Dispatches the first resume through the context's interceptor.
            continuation.intercepted().resumeCancellableWith(Result.success(Unit), null)
        } catch (e: Throwable) {
            // Report the failure to this coroutine before rethrowing
            resumeWith(Result.failure(e))
            throw e
        }
    }
}
