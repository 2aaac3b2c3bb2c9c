/*
 * Wraps a coroutine Symbol so it prints as Empty[value].
 */
package com.huawei.hms.videoeditor.ui.support

import kotlinx.coroutines.internal.Symbol

internal class EmptyHolder(value: Symbol) {
    @JvmField
    val value: Any = value

    override fun toString(): String = "Empty[$value]"
}
