package com.huawei.hms.videoeditor.ui.support

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.Symbol

@JvmField
internal val noThreadElements = Symbol("NO_THREAD_ELEMENTS")

@JvmField
val countFold = ThreadCountFold

@JvmField
val findFold = ThreadFindFold

@JvmField
val stateFold = ThreadStateFold

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // noThreadElements means the update found nothing to enter, so there is nothing to undo.
    if (oldState === noThreadElements) return
    if (oldState is ThreadState) {
        // Restore the elements in reverse order of their update
        for (i in oldState.contexts.indices.reversed()) {
            oldState.contexts[i]!!.restoreThreadContext(context, oldState.values[i])
        }
        return
    }
    // A single element returned its own old value directly. findFold finds that element again as
    // the first ThreadContextElement in fold order.
    @Suppress("UNCHECKED_CAST")
    (context.fold(null, findFold) as ThreadContextElement<Any?>)
        .restoreThreadContext(context, oldState)
}

/**
 * Updates the state of thread context. In particular, it "enters" the coroutine, matching
 * the call to [restoreThreadContext].
 *
 * There are 3 return values:
 *
 * * [noThreadElements] means there are no [ThreadContextElement] instances inside `this` coroutine context,
 *   nothing to update. This value is also passed to `restoreThreadContext`.
 * * [ThreadState] means several elements are present. It should be passed as an `oldValue` to [restoreThreadContext].
 * * the old value returned by the single [ThreadContextElement] otherwise.
 *   It is passed as an `oldValue` to [restoreThreadContext] too.
 */
fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState is an earlier count result (0, a count, or the lone element), so the
    // counting fold is skipped.
    val result = oldState ?: context.fold(0, countFold)!! // count the elements when not given
    @Suppress("IMPLICIT_BOXING_IN_IDENTITY_EQUALS")
    return when {
        result === 0 -> noThreadElements
        result is Int -> {
            val threadState = ThreadState(context, result)
            // stateFold enters every element in fold order and records each old value, which
            // restoreThreadContext undoes in reverse.
            context.fold(threadState, stateFold)
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            (result as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }
}
