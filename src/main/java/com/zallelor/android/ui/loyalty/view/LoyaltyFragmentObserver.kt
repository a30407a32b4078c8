/*
 * Adapts a (Any?) -> Unit lambda to a lifecycle Observer by forwarding each changed value to it.
 */
package com.zallelor.android.ui.loyalty.view

import androidx.lifecycle.Observer

internal class LoyaltyFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = function.invoke(value)
}
