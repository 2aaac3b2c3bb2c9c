/*
 * Lets a suspending call hand back its result directly when it completes before the caller asks,
 * or suspend and be resumed later. The _decision field, changed only through compare-and-set on
 * decisionUpdater, records whether getResult or afterResume got there first. If afterResume wins,
 * getResult reads and returns the stored state; if getResult wins, it returns COROUTINE_SUSPENDED
 * and afterResume later resumes the intercepted continuation.
 */
package com.huawei.hms.videoeditor.ui.support

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class ResumeOnceContinuation<T>(
    continuation: Resumable,
    context: ExecutionContext
) : ScopedTask<T>(continuation, context) {

    @Volatile
    private var _decision: Int = UNDECIDED

    /**
     * Finding RESUMED means this path already ran once, so it throws.
     */
    override fun afterResume(state: Any?) {
        while (true) { // lock-free loop
            when (this._decision) {
                UNDECIDED -> if (decisionUpdater.compareAndSet(this, UNDECIDED, RESUMED)) return
                SUSPENDED -> break
                else -> throw IllegalStateException("Already resumed")
            }
        }
        ResultUtils.resumeWithResult(
            CommonUtils.intercepted(continuation),
            ResultUtils.wrap(state),
            null
        )
    }

    fun getResult(): Any? {
        while (true) { // lock-free loop
            when (this._decision) {
                UNDECIDED -> if (decisionUpdater.compareAndSet(this, UNDECIDED, SUSPENDED)) return SuspendState.COROUTINE_SUSPENDED
                RESUMED -> break
                else -> throw IllegalStateException("Already suspended")
            }
        }
        val rawState = takeState()
        // Unwrap a boxed state before inspecting it
        val state = (rawState as? BoxedState)?.state ?: rawState
        if (state is ResultState) {
            throw state.cause
        }
        return state
    }

    /**
     * Completion takes the same decision path as a resume.
     */
    override fun afterCompletion(state: Any?) {
        afterResume(state)
    }

    companion object {
        private const val UNDECIDED = 0
        private const val SUSPENDED = 1
        private const val RESUMED = 2

        @JvmField
        val decisionUpdater: AtomicIntegerFieldUpdater<ResumeOnceContinuation<*>> =
            AtomicIntegerFieldUpdater.newUpdater(ResumeOnceContinuation::class.java, "_decision")
    }
}
