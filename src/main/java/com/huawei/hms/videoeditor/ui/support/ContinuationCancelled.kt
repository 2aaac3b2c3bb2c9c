/*
 * Represents a cancelled continuation as an exceptional completion, substituting a
 * CancellationException that names the delegate when no cause is given.
 */
package com.huawei.hms.videoeditor.ui.support

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletedExceptionally
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation

internal class ContinuationCancelled(
    delegate: Continuation<*>,
    e : Throwable?,
    useCancellingState: Boolean
) : CompletedExceptionally(e ?: CancellationException("Continuation $delegate was cancelled normally"), useCancellingState) {

    // Updated atomically through RESUMED_UPDATER
    @Volatile
    private var _resumed = 0

    companion object {

        /**
         * Bound by name to the _resumed field, so renaming that field makes newUpdater throw when
         * the companion initialises.
         */
        private val RESUMED_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(ContinuationCancelled::class.java, "_resumed")
    }



}
