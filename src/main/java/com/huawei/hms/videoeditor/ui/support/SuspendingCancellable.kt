/*
 * A coroutine that owns a channel and serves as its ProducerScope. Normal completion closes the
 * channel. Cancellation closes it with the cause. If that close fails and the cause was not
 * handled, the cause goes to AppContextHolder2.handleException.
 */
package com.huawei.hms.videoeditor.ui.support

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelCoroutine
import kotlinx.coroutines.channels.ProducerScope

internal class SuspendingCancellable<E>(
    parentContext: CoroutineContext,
    channel: Channel<E>
) : ChannelCoroutine<E>(parentContext, channel, true, true), ProducerScope<E> {

    override fun onCompleted(value: Unit) {
        channel.close(null)
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // Channel.close returns false when the channel is already closed, so an unhandled cause
        // would be lost without the fallback below.
        if (channel.close(cause) || handled) return
        AppContextHolder2.handleException(context, cause)
    }

    override val isActive: Boolean get() = super.isActive
}
