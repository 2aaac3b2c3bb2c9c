package com.huawei.hms.videoeditor.ui.support

import kotlin.coroutines.CoroutineContext as ExecutionContext
import kotlinx.coroutines.channels.Channel as MessageChannel
import kotlinx.coroutines.channels.ChannelCoroutine as CancellableBase
import kotlinx.coroutines.channels.ProducerScope as CancellableContinuation

internal class SuspendingCancellable<E>(
    parentContext: ExecutionContext,
    channel: MessageChannel<E>
) : CancellableBase<E>(parentContext, channel, true, true), CancellableContinuation<E> {

    override fun onCompleted(value: Unit) {
        channel.close(null)
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // Reported to the global handler only if closing the channel failed and the cause was not
        // handled.
        if (channel.close(cause) || handled) return
        AppContextHolder2.handleException(context, cause)
    }

    override val isActive: Boolean get() = super.isActive
}
