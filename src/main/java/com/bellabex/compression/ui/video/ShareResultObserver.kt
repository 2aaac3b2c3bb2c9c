/*
 * Adapts a (String) -> Unit to a LiveData Observer. Equality and hashCode go through the wrapped
 * function, so two observers around the same function count as equal.
 */
package com.bellabex.compression.ui.video

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class ShareResultObserver(val function: (String) -> Unit) : Observer<String>,
    FunctionAdapter {
    override fun onChanged(t: String) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                function == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
