// Stands for kotlinx.coroutines.CompletedExceptionally (internal in kotlinx-coroutines): a completion state holding its cause.
package com.huawei.hms.videoeditor.ui.support

open class ExceptionalCompletion(@JvmField val cause: Throwable, handled: Boolean = false) {
    @Volatile
    var handled: Boolean = handled

    override fun toString(): String = "${this::class.java.simpleName}[$cause]"
}
