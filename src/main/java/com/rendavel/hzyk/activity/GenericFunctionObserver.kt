/*
 * Wraps a Kotlin function as a LiveData Observer that passes each value, null included, straight
 * to the function. getFunctionDelegate exposes that function so equals and hashCode can compare
 * wrappers by it.
 */
package com.rendavel.hzyk.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Equality and hash follow the wrapped function, so two wrappers of one lambda count as the same
 * observer.
 */
class GenericFunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T?) {
        function.invoke(t)
    }

    //两个观察者包装同一个函数时视为相等
    override fun equals(other: Any?): Boolean {
        // Only an object that is both an Observer and a FunctionAdapter can match; a plain
        // Observer never does.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
