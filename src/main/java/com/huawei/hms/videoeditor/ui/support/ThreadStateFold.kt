/*
 * Used in a fold over a context that holds several ThreadContextElements. It calls
 * updateThreadContext on each one in fold order and stores the returned old value and the element
 * in the next slot of the state's arrays. restoreThreadContext walks those slots in reverse, so
 * elements are undone in the opposite order to how they were entered. The arrays must have room
 * for every element in the context.
 */
package com.huawei.hms.videoeditor.ui.support

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object ThreadStateFold
    : (ThreadState, CoroutineContext.Element) -> ThreadState {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            @Suppress("UNCHECKED_CAST", "USELESS_CAST")
            element as ThreadContextElement<Any?>
            val oldValue = element.updateThreadContext(state.context)
            // Post-increment: the current index is used as the slot, and the counter then moves on
            // for the next element.
            val i = state.index++
            state.values[i] = oldValue
            state.contexts[i] = element
        }
        return state
    }
}
