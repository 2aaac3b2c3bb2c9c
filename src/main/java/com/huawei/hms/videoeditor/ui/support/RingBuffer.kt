/*
 * Holds an array of 16 nulls plus head and tail indexes, both starting at zero.
 */
package com.huawei.hms.videoeditor.ui.support

class RingBuffer<T> {

    @JvmField
    var elements = arrayOfNulls<Any>(16)

    @JvmField
    var head = 0

    @JvmField
    var tail = 0
}
