package com.rendavel.hzyk.activity

import androidx.lifecycle.Observer

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        function(t)
    }

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean {
        // Lambdas compare by reference, so only the same function instance matches when removing
        // an observer.
        return other is FunctionObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
