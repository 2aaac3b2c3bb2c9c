package com.huawei.hms.videoeditor.ui.support

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher as DispatcherElement

object ElementFilter : (CoroutineContext.Element) -> DispatcherElement? {
    /**
     * Returns null for any element that is not a DispatcherElement.
     */
    override fun invoke(element: CoroutineContext.Element): DispatcherElement? = element as? DispatcherElement
}
