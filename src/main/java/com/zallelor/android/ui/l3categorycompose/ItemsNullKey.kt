/*
 * Key function that returns null for every item, whatever its value.
 */
package com.zallelor.android.ui.l3categorycompose

object ItemsNullKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
