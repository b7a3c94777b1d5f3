/*
 * Wraps a Kotlin function as an androidx Observer that passes each changed value to that function.
 * Equality and hashing come from the wrapped function, so two adapters built around the same
 * function compare equal.
 */
package com.rendavel.hzyk.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a Kotlin function to an [Observer]. */
internal class LifecycleObserverAdapter<T>(private val function: (T) -> Unit) :
	Observer<T>,
	FunctionAdapter {
	override fun onChanged(value: T) {
		function(value)
	}

	override fun getFunctionDelegate(): Function<*> = function

	// indirect equality check
	override fun equals(other: Any?): Boolean {
		if (other !is Observer<*>) return false
		if (other !is FunctionAdapter) return false
		return functionDelegate == other.functionDelegate
	}

	/**
	 * The hash comes from the same delegate that equals compares, so equal adapters always have
	 * equal hashes.
	 */
	override fun hashCode() = functionDelegate.hashCode()
}
