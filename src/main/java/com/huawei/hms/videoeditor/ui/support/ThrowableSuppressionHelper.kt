/*
 * Adds exception to cause's suppressed list by invoking a Method looked up once by reflection, and
 * does nothing if the lookup found none; createExecutor returns a new RandomHolder.
 */
package com.huawei.hms.videoeditor.ui.support

import java.lang.reflect.Method
import kotlin.random.Random

open class ThrowableSuppressionHelper {
    open fun addSuppressedException(cause: Throwable, exception: Throwable) {
        val method = SuppressedMethodHolder.addSuppressedMethod
        if (method != null) {
            method.invoke(cause, exception)
        }
    }

    open fun createExecutor(): Random = RandomHolder()

    object SuppressedMethodHolder {

        @JvmField
        val addSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            // Looked up by reflection: Throwable.addSuppressed(Throwable)
            addSuppressedMethod = throwableMethods.find {
                // singleOrNull keeps only the overload taking exactly one Throwable parameter.
                it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
            }
            val getSuppressedMethod = throwableMethods.find { it.name == "getSuppressed" }
        }
    }
}
