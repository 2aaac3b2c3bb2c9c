/*
 * Computes a lazy value once across threads with double-checked locking. Once cachedValue is set,
 * reads of the volatile field skip the lock. Otherwise the initializer runs under this object's
 * monitor, its result is cached, and the initializer is dropped. If it throws, nothing is cached
 * and a later read retries.
 */
package com.huawei.hms.videoeditor.ui.support

import java.io.Serializable

/**
 * A sentinel, so a null result still counts as computed.
 */
private object UNINITIALIZED_VALUE

class SynchronizedLazy<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    @Volatile
    private var cachedValue: Any? = UNINITIALIZED_VALUE
    private val lock: Any = this

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            if (cachedValue !== UNINITIALIZED_VALUE) {
                return cachedValue as T
            }
            return synchronized(lock) {
                val v1 = cachedValue
                if (v1 !== UNINITIALIZED_VALUE) {
                    v1 as T
                } else {
                    val typedValue = initializer!!()
                    cachedValue = typedValue
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = cachedValue !== UNINITIALIZED_VALUE

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = InitializedValue(value)
}
