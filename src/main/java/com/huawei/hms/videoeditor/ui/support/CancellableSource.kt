/*
 * Suspends in receive for each ChannelResult; cancel stops the source, cause optional.
 */
package com.huawei.hms.videoeditor.ui.support

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ChannelResult

interface CancellableSource<out E> {

    suspend fun receive(): ChannelResult<out E>

    fun cancel(cause: CancellationException?)
}
