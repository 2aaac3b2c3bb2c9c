package com.huawei.hms.videoeditor.ui.support

class EmptyHolder(value: SymbolMarker) {
    @JvmField
    val value: Any = value

    override fun toString(): String = "Empty[$value]"
}
