/*
 * Declares emit for a value and a suspending await that returns one.
 */
package com.huawei.hms.videoeditor.ui.support

interface SuspendableProducer {

    fun emit(value: Any?)

    suspend fun await(): Any?
}
