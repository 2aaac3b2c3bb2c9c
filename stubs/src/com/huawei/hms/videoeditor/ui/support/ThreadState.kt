// Stands for kotlinx.coroutines.internal.ThreadState (private in kotlinx-coroutines): the saved values of a context's ThreadContextElements.
package com.huawei.hms.videoeditor.ui.support

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField val values = arrayOfNulls<Any>(n)
    @JvmField val contexts = arrayOfNulls<ThreadContextElement<Any?>>(n)
    @JvmField var index = 0
}
