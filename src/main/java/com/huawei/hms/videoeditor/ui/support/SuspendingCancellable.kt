package com.huawei.hms.videoeditor.ui.support

internal class SuspendingCancellable<E>(
    parentContext: ExecutionContext,
    channel: MessageChannel<E>
) : CancellableBase<E>(parentContext, channel), CancellableContinuation<E> {

    override fun handleResult(value: Unit) {
        channel.close(null)
    }

    override fun handleCancellation(cause: Throwable, handled: Boolean) {
        // Reported to the global handler only if closing the channel failed and the cause was not
        // handled.
        if (channel.close(cause) || handled) return
        AppContextHolder2.handleException(context, cause)
    }

    override fun isCompleted(): Boolean = super.isCompleted()
}
