/*
 * Forwards each value an Observer receives to a wrapped Kotlin function, and derives equals and
 * hashCode from that function through getFunctionDelegate, so the two stay consistent. The
 * comparison also accepts other Observer types that implement FunctionAdapter.
 */
package com.zallelor.android.ui.shop.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an Observer; adapters wrapping the same function are equal
internal class PLPObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(newVal: Any?) {
        function(newVal)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
