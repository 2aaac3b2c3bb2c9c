/*
 * Steps a Char from first toward last by step, emitting last once and then finishing; when first
 * already lies past last in the step's direction, hasNext is false from the start.
 */
package com.huawei.hms.videoeditor.ui.support

internal class CharRangeIterator(first: Char, private val last: Char, val step: Int) : CharIterator() {
    private var hasMore = if (step > 0) first <= last else first >= last
    private var next = if (hasMore) first.code else last.code

    override fun hasNext(): Boolean = hasMore

    override fun nextChar(): Char {
        val value = next
        if (value == last.code) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        }
        else {
            next += step
        }
        return value.toChar()
    }
}
