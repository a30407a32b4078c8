/*
 * Wraps a plain Kotlin function as a LiveData Observer and exposes it through FunctionAdapter, so
 * observer identity is tied to the function rather than to the wrapper instance.
 */
package com.zallelor.android.ui.account

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every change to the wrapped function; equality follows that function.
 */
internal class PurchaseDetailsFragmentObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate, so a fresh
     * wrapper around the same function can find or remove the earlier one; hashCode uses the same
     * delegate to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        val not: Boolean
        not = if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
        return not
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
