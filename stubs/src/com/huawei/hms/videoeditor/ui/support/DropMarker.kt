// Stands for kotlin.sequences.DropTakeSequence (internal in kotlin-stdlib), as the DropSequence piece implements it: drop only (the real one also declares take, which the piece has not).
package com.huawei.hms.videoeditor.ui.support

interface DropMarker<T> : Sequence<T> {
    fun drop(n: Int): Sequence<T>
}
