package com.huawei.hms.videoeditor.ui.support

import kotlinx.coroutines.internal.Symbol as SymbolMarker

internal class EmptyHolder(value: SymbolMarker) {
    @JvmField
    val value: Any = value

    override fun toString(): String = "Empty[$value]"
}
