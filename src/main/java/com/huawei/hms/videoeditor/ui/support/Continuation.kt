/*
 * Exposes a CoroutineContext and takes a Result of T through resumeWith.
 */
package com.huawei.hms.videoeditor.ui.support

import kotlin.coroutines.CoroutineContext

interface Continuation<in T> {
    val context: CoroutineContext

    fun resumeWith(result: Result<T>)
}
