// Stands for kotlinx.coroutines.internal.Symbol (internal in kotlinx-coroutines): a named marker object.
package com.huawei.hms.videoeditor.ui.support

class SymbolMarker(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
