/*
 * An okio Timeout that passes every call on to another Timeout held in a mutable field. The
 * timeout state inherited from the base class is never read or written by these overrides.
 */
package com.huawei.hms.videoeditor.ui.support

import java.io.IOException
import java.util.concurrent.TimeUnit
import okio.Timeout

/**
 * A Timeout that forwards all methods to another timeout.
 */
class ForwardingTimeout(delegate: Timeout) : Timeout() {
    /** The timeout instance to which this instance is delegating.  */
    @JvmField
    var delegate: Timeout

    /**
     * The field is a public var, so later calls go to whichever delegate is assigned at the time
     * of the call.
     */
    init {
        this.delegate = delegate
    }

    /**
     * The setters return the delegate's own result, which may be the delegate rather than this
     * wrapper, so chained calls continue on the delegate.
     */
    override fun timeout(timeout: Long, unit: TimeUnit): Timeout {
        return delegate.timeout(timeout, unit)
    }

    override fun timeoutNanos(): Long {
        return delegate.timeoutNanos()
    }

    override fun hasDeadline(): Boolean {
        return delegate.hasDeadline()
    }

    override fun deadlineNanoTime(): Long {
        return delegate.deadlineNanoTime()
    }

    override fun deadlineNanoTime(deadlineNanoTime: Long): Timeout {
        return delegate.deadlineNanoTime(deadlineNanoTime)
    }

    override fun clearTimeout(): Timeout {
        return delegate.clearTimeout()
    }

    override fun clearDeadline(): Timeout {
        return delegate.clearDeadline()
    }

    @Throws(IOException::class)
    override fun throwIfReached() {
        delegate.throwIfReached()
    }
}
