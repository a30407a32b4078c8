/*
 * Wraps a one-argument function as an androidx Observer, passing each onChanged value straight to
 * it; equality and hash code come from the wrapped function.
 */
package com.zallelor.android.ui.cart

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class CartFragmentSamAndroidxLifecycleObserver0<T>(
    private val function: Function1<T, Unit>
) : Observer<T>,
    FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters around equal functions compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
