package com.huawei.hms.videoeditor.ui.support

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ChannelResult as ReceiveResult

/**
 * E is only produced, never consumed, hence the out variance.
 */
interface CancellableSource<out E> {

    suspend fun receive(): ReceiveResult<out E>

    fun cancel(cause: CancellationException?)
}
