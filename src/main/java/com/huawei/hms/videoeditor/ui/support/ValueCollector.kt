/*
 * Receives values one at a time through a suspending emit call.
 */
package com.huawei.hms.videoeditor.ui.support

internal interface ValueCollector<T> {
    suspend fun emit(value: T)
}
