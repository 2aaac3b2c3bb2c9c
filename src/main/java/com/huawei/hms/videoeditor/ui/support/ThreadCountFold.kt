/*
 * Counts the ThreadContextElement entries in a coroutine context when folded from 0. The result is
 * 0 when there are none, the element itself when there is exactly one, and an Int count from 2
 * upward otherwise.
 */
package com.huawei.hms.videoeditor.ui.support

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object ThreadCountFold : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(oldState: Any?, element: CoroutineContext.Element): Any? {
        if (element is ThreadContextElement<*>) {
            // Worked case: the first element turns 0 into that element. The second element finds a
            // non-Int state, so the count becomes 1 + 1 = 2, and each element after that adds one.
            val oldCount = oldState as? Int ?: 1
            return if (oldCount == 0) element else oldCount + 1
        }
        return oldState
    }
}
