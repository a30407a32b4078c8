/*
 * Adapts a plain (Any?) -> Unit function to an androidx Observer, passing each changed value
 * straight to that function with no filtering or transformation.
 */
package com.zallelor.android.ui.search.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a function; wrappers of the same function are equal.
internal class ObserverFunctionWrapper(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Equality and hashCode both go through the function delegate, so any Observer that is also a
     * FunctionAdapter around the same function matches, which lets lookups that compare observers
     * with equals find this wrapper.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
