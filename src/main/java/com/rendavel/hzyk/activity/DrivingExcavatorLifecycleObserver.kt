/*
 * Adapts a Kotlin function to a LiveData-style Observer. Equality and hash come from the wrapped
 * function, so two adapters around the same function count as equal.
 */
package com.rendavel.hzyk.activity

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class DrivingExcavatorLifecycleObserver<T>(private val function: Function1<T, Unit>) :
    Observer<T>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Equal only to another Observer that is also a FunctionAdapter wrapping an equal
        // function.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
