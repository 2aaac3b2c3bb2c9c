/*
 * Lazily flattens a sequence. Each source element is transformed, the result is turned into an
 * iterator by the factory, and those iterators' elements are yielded in source order.
 */
package com.huawei.hms.videoeditor.ui.support

import kotlin.sequences.Sequence
import kotlin.Function1

class TransformingSequence<T, R, E>
constructor(
    @JvmField val sequence: Sequence<T>,
    @JvmField val transformer: Function1<T, R>,
    iteratorFactory: Function1<*, *>,
    ) : Sequence<E> {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val iteratorFactory: Function1<R, Iterator<E>> = iteratorFactory as Function1<R, Iterator<E>>

    override fun iterator(): Iterator<E> = object : Iterator<E> {
        val iterator = sequence.iterator()
        var itemIterator: Iterator<E>? = null

        // Moves to the next non-empty inner iterator and returns false once the source is
        // exhausted. Because it is idempotent, hasNext can be called repeatedly.
        fun ensureItemIterator(): Boolean {
            if (itemIterator?.hasNext() == false)
                itemIterator = null

            while (itemIterator == null) {
                if (!iterator.hasNext()) {
                    return false
                } else {
                    val element = iterator.next()
                    val nextItemIterator = iteratorFactory.invoke(transformer.invoke(element))
                    // Empty inner iterators are skipped: for source [a, b] where a yields nothing
                    // and b yields [1, 2], the result is 1, 2.
                    if (nextItemIterator.hasNext()) {
                        itemIterator = nextItemIterator
                        return true
                    }
                }
            }
            return true
        }

        override fun hasNext(): Boolean = ensureItemIterator()
        override fun next(): E {
            if (!ensureItemIterator()) throw NoSuchElementException()
            return itemIterator!!.next()
        }
    }
}
