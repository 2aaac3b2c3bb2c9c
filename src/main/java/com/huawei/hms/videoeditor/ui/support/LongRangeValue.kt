/*
 * A closed range of Long values with value equality. Every empty range (start > endInclusive)
 * equals every other empty range and hashes to -1. Non-empty ranges compare and hash by both
 * bounds.
 */
package com.huawei.hms.videoeditor.ui.support

class LongRangeValue(override val start: Long, override val endInclusive: Long) : ClosedRange<Long> {

    override fun equals(other: Any?): Boolean =
        other is LongRangeValue && (isEmpty() && other.isEmpty() ||
                start == other.start && endInclusive == other.endInclusive)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * (start xor (start ushr 32)) + (endInclusive xor (endInclusive ushr 32))).toInt()

    override fun toString(): String = "$start..$endInclusive"
}
