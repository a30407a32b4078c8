/*
 * Wraps a one-argument function as a lifecycle Observer; each onChanged passes the value straight
 * to it. Equality and hash follow the wrapped function, so it equals any Observer that is also a
 * FunctionAdapter delegating to an equal function.
 */
package com.zallelor.android.ui.checkout

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CheckoutFragmentObserverAdapter(
  private val function: Function1<Any, Unit>
) : Observer<Any>, FunctionAdapter {
  override fun getFunctionDelegate(): Function1<Any, Unit> = function

  override fun onChanged(value: Any) {
    function.invoke(value)
  }

  override fun equals(other: Any?): Boolean =
      other is Observer<*> && other is FunctionAdapter && function ==
      other.functionDelegate

  override fun hashCode(): Int = function.hashCode()
}
