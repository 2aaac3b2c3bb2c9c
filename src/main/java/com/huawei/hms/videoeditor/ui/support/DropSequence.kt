/*
 * A Sequence that lazily skips its first count elements on the first hasNext or next of each
 * iterator; chained drop calls fold into one count over the same source.
 */
package com.huawei.hms.videoeditor.ui.support

class DropSequence<T>(
    private val sequence: Sequence<T>,
    private val count: Int
) : Sequence<T>, DropMarker<T> {

    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun drop(n: Int): Sequence<T> {
        // If the summed count overflows Int, drop in two steps instead.
        val total = count + n
        // Example: count 2 and n 3 give DropSequence(sequence, 5), not a nested wrapper.
        return if (total < 0) DropSequence(this, n) else DropSequence(sequence, total)
    }

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private val iterator: Iterator<T> = sequence.iterator()
        private var remaining = count

        override fun hasNext(): Boolean {
            while (remaining > 0 && iterator.hasNext()) {
                iterator.next()
                remaining--
            }
            // A source shorter than count is drained and this returns false: three elements with
            // count 5 yield nothing.
            return iterator.hasNext()
        }

        override fun next(): T {
            while (remaining > 0 && iterator.hasNext()) {
                iterator.next()
                remaining--
            }
            return iterator.next()
        }
    }
}
