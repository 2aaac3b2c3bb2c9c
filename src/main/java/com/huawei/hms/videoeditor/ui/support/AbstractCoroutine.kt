/*
 * Serves as the base for a coroutine that is itself a Job and the completion continuation of its
 * own body. The init block attaches it to the parent's Job and builds its context. start launches
 * the body in one of four modes with this object as completion. resumeWith turns the body's result
 * into a completion state through makeCompletingOnce, and onCompletionInternal then routes that
 * state to onCancelled or onCompleted for subclasses.
 */
@file:Suppress("DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.huawei.hms.videoeditor.ui.support

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.resumeCancellableWith

public abstract class AbstractCoroutine<in T>(
    parentContext: CoroutineContext,
    active: Boolean
) : JobSupport(active), Continuation<T>, CoroutineScope {

    public final override val context: CoroutineContext

    init {
        // Links this job to the Job found in parentContext, so the parent's cancellation reaches
        // this coroutine; when the context has no Job the lookup yields null.
        initParentJob(parentContext[Job])
        // Adding this object replaces any Job element already in parentContext, so coroutines
        // launched from this scope see this coroutine as their parent.
        context = parentContext + this
    }

    public final override val coroutineContext: CoroutineContext get() = context

    override val isActive: Boolean get() = super.isActive

    public open fun onCancelled(ee: Throwable, cancelled: Boolean) { }

    public open fun onCompleted(value: T) {}

    public final override fun resumeWith(result: Result<T>) {
        // A failed result is stored as an exceptional completion state.
        val exception = result.exceptionOrNull()
        val state = makeCompletingOnce(
            if (exception != null) CompletedExceptionally(exception, false) else result.getOrNull()
        )
        // When children are still running, makeCompletingOnce returns the waiting-children marker,
        // compared here by identity, and afterResume is skipped for now.
        if (state === DnsTimeUtils.completingWaitingChildren) return
        afterResume(state)
    }

    public final override fun cancellationExceptionMessage(): String = "${this::class.java.simpleName} was cancelled"

    /**
     * Hook for subclasses' specific implementation of the completion state.
     * By default, it delegates to [afterCompletion].
     */
    public open fun afterResume(state: Any?) = afterCompletion(state)

    public final override fun handleOnCompletionException(ee: Throwable) {
        handleCoroutineException(context, ee)
    }

    public final override fun nameString(): String = super.nameString()

    final override fun onCompletionInternal(state: Any?) {
        // A failed body arrives as CompletedExceptionally, and its handled flag is passed on to
        // the hook unchanged.
        if (state is CompletedExceptionally) onCancelled(state.cause, state.handled)
        else @Suppress("UNCHECKED_CAST") onCompleted(state as T)
    }

    /**
     * Starts given [block] of code as a coroutine with this coroutine as its completion
     * and [receiver] as its receiver, in the given [start] mode.
     */
    public fun <R> start(start: CoroutineStart, receiver: R, block: suspend R.() -> T) {
        when (start) {
            // DEFAULT dispatches the first step through the context's interceptor; if creating or
            // dispatching throws, the coroutine is failed with that exception and the exception is
            // also rethrown to the caller.
            CoroutineStart.DEFAULT -> try {
                block.createCoroutineUnintercepted(receiver, this).intercepted()
                    .resumeCancellableWith(Result.success(Unit), null)
            } catch (e: Throwable) {
                resumeWith(Result.failure(e))
                throw e
            }
            // LAZY creates and runs nothing in this call.
            CoroutineStart.LAZY -> Unit
            // ATOMIC dispatches with a plain resume, which, unlike DEFAULT, does not check for
            // cancellation before the body starts.
            CoroutineStart.ATOMIC -> block.createCoroutineUnintercepted(receiver, this).intercepted().resume(Unit)
            CoroutineStart.UNDISPATCHED -> {
                // Runs the block right away in the current thread, within this coroutine's context.
                val value = try {
                    // The thread context is restored in finally, so the caller's thread state
                    // comes back even when the body throws.
                    val oldValue = updateThreadContext(context, null)
                    try {
                        block.startCoroutineUninterceptedOrReturn(receiver, this)
                    } finally {
                        restoreThreadContext(context, oldValue)
                    }
                } catch (e: Throwable) {
                    resumeWith(Result.failure(e))
                    return
                }
                // A body that finished without suspending completes the coroutine here; otherwise
                // its later resumption calls resumeWith.
                if (value !== COROUTINE_SUSPENDED) {
                    @Suppress("UNCHECKED_CAST")
                    resumeWith(Result.success(value as T))
                }
            }
        }
    }
}
