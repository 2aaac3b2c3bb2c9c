package com.huawei.hms.videoeditor.ui.support

/**
 * Passes uncaught coroutine exceptions to every loaded handler and then to the
 * current thread's uncaught exception handler.
 */
public object CoroutineExceptionHandlers {
    @JvmField
    val handlers: List<ContextExceptionHandler> = run {
        val sequence: ElementSequence<ContextExceptionHandler> =
            IteratorSequence(ServiceLoaderUtils.loadHandlers())
        SequenceUtils.toList(if (sequence !is OnceSequence<*>) OnceSequence(sequence) else sequence)
    }

    /**
     * Hands [exception] to each handler in [handlers]. When a handler throws, the thread's
     * uncaught exception handler receives that failure wrapped in a [RuntimeException] with
     * [exception] added as suppressed, or [exception] itself if the handler rethrew it.
     * Finally [exception], with the [context] attached as suppressed, goes to the thread's
     * uncaught exception handler.
     */
    @JvmStatic
    public fun handleCoroutineException(context: ExecutionContext, exception: Throwable) {
        // A throwing handler does not stop the remaining handlers. Each failure is reported
        // separately to the thread's handler.
        handlers.forEach {
            try {
                it.handleException(context, exception)
            } catch (t: Throwable) {
                val thread = Thread.currentThread()
                thread.uncaughtExceptionHandler.uncaughtException(
                    thread, if (exception === t) exception else
                        RuntimeException("Exception while trying to handle coroutine exception", t).apply {

                            AppContextHolder2.addSuppressed(this, exception)
                            }
                )
            }
        }
        val currentThread = Thread.currentThread()
        try {
            // The context is attached as suppressed before the final report. A failure to attach
            // is only recorded, so the report below still happens.
            AppContextHolder2.addSuppressed(exception, ContextDiagnosticException(context))
            UnitValue.INSTANCE
        } catch (t: Throwable) {
            MsplLogger.recordFailure(t)
        }
        currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
    }
}
