package com.huawei.hms.videoeditor.ui.support

import kotlin.coroutines.CoroutineContext

class CompletionHandlerWrapper(
    private val handler: (Any?) -> Unit,
    private val value: Any?,
    private val context: CoroutineContext,
) : (Throwable?) -> Unit {
    /**
     * cause is ignored; any failure the handler returns for value goes to reportFailure.
     */
    override fun invoke(cause: Throwable?) {
        val elementCause = handler.handleUndeliveredElement(value, null)
        if (elementCause != null) {
            context.reportFailure(elementCause)
        }
    }
}
