/*
 * Wraps a callback so that invoke and cancel share one guard. The first call atomically flips
 * _invoked from 0 to 1 and runs the handler with its cause; any later or concurrent call does
 * nothing.
 */
package com.huawei.hms.videoeditor.ui.support

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Cancel handler whose callback runs at most once.
 */
class OnceCancelHandler(private val handler: (Throwable?) -> Unit) : AbstractRequestBase() {
    @Volatile
    private var _invoked = 0

    override fun invoke(cause: Throwable?) {
        cancel(cause)
    }

    override fun cancel(cause: Throwable?) {
        if (invokedUpdater.compareAndSet(this, 0, 1))
            handler(cause)
    }

    private companion object {
        @JvmStatic
        val invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler::class.java, "_invoked")
    }
}
