/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each changed value to it.
 */
package com.zallelor.android.ui.joinnow.view

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class LiveDataObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) = function(value)

    /**
     * Two adapters around the same function compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
