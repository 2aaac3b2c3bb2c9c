package com.huawei.hms.videoeditor.ui.support

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

object ElementFilter : (CoroutineContext.Element) -> CoroutineDispatcher? {
    /**
     * Returns null for any element that is not a CoroutineDispatcher.
     */
    override fun invoke(element: CoroutineContext.Element): CoroutineDispatcher? = element as? CoroutineDispatcher
}
