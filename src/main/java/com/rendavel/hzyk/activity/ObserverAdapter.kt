/*
 * Wraps a Kotlin function as a LiveData Observer; onChanged passes each value to it.
 */
package com.rendavel.hzyk.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {



    override fun onChanged(t: T) {

        function.invoke(t)

    }

    /**
     * Matches any Observer that is also a FunctionAdapter with an equal function, consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {

        if (other is Observer<*> && other is FunctionAdapter) {

            return functionDelegate == other.functionDelegate

        } else {

            return false

        }

    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {

        return functionDelegate.hashCode()

    }

}
