/*
 * Adapts an element handler into a completion handler. When invoked, it runs the handler on the
 * stored value. Any failure the handler reports is passed to the coroutine exception handling for
 * the given context.
 */
@file:OptIn(InternalCoroutinesApi::class)

package com.huawei.hms.videoeditor.ui.support

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException

class CompletionHandlerWrapper(
    private val handler: (Any?) -> Unit,
    private val value: Any?,
    private val context: CoroutineContext,
) : (Throwable?) -> Unit {
    /**
     * cause is ignored; any failure the handler returns for value goes to handleCoroutineException.
     */
    override fun invoke(cause: Throwable?) {
        val elementCause = handler.callUndeliveredElementCatchingException(value, null)
        if (elementCause != null) {
            handleCoroutineException(context, elementCause)
        }
    }
}
