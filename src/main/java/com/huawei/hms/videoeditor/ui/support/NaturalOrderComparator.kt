/*
 * Orders elements by their own compareTo and keeps one shared instance in the companion.
 */
package com.huawei.hms.videoeditor.ui.support

import java.util.Comparator

internal class NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(o1: Comparable<Any>, o2: Comparable<Any>): Int {
        return o1.compareTo(o2)
    }

    /**
     * Returns the JDK reverse-natural comparator rather than wrapping this instance.
     */
    override fun reversed(): Comparator<Comparable<Any>> {
        return java.util.Collections.reverseOrder()
    }

    companion object {
        val NATURAL_ORDER = NaturalOrderComparator()
    }
}
