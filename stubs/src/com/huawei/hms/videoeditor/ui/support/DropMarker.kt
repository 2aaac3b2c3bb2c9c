// Stands for kotlin.sequences.DropTakeSequence (internal in kotlin-stdlib), as the DropSequence piece implements it.
package com.huawei.hms.videoeditor.ui.support

interface DropMarker<T> : Sequence<T> {
    fun drop(n: Int): Sequence<T>
}
