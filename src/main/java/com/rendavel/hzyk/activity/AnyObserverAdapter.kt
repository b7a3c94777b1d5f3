/*
 * Wraps a Kotlin lambda as an Observer<Any?> so it can observe LiveData. onChanged calls the
 * lambda with each value, null included, and getFunctionDelegate returns that same lambda, which
 * equals and hashCode then compare.
 */
package com.rendavel.hzyk.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AnyObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash follow the wrapped function, so two adapters around the same lambda match,
     * e.g. in removeObserver.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        function(t)
    }
}
