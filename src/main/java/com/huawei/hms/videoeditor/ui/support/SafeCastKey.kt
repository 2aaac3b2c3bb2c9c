package com.huawei.hms.videoeditor.ui.support

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Key

/**
 * A base class for keys used in a [CoroutineContext],
 * which allow you to cast a [CoroutineContext.Element]
 * to the expected element type [E] when accessing that entry in a [CoroutineContext].
 * Used as the implementation key for typed context elements.
 */
abstract class SafeCastKey<B : CoroutineContext.Element, E : B>(
    baseKey: Key<B>,
    val safeCast: (element: CoroutineContext.Element) -> E?
) : Key<E> {
    /**
     * The topmost base key: when the passed key is itself a [SafeCastKey], its own base key is used.
     */
    val baseKey: Key<*> = baseKey.takeIf { it !is SafeCastKey<*, *> } ?: (baseKey as SafeCastKey<*, *>).baseKey
}
