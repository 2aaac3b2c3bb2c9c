/*
 * Used in a fold starting from null, it returns the first ThreadContextElement met in fold order,
 * or null if none is present. Once an element is found, the rest are passed over.
 */
package com.huawei.hms.videoeditor.ui.support

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object ThreadFindFold :
    (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? {
    override fun invoke(
        first: ThreadContextElement<*>?,
        second: CoroutineContext.Element
    ): ThreadContextElement<*>? {
        return first ?: (second as? ThreadContextElement<*>)
    }
}
