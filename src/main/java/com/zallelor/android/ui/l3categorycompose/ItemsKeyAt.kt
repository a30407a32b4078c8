/*
 * Returns the key of the item at an index; an out-of-range index throws.
 */
package com.zallelor.android.ui.l3categorycompose

class ItemsKeyAt(private val key: (item: Any) -> Any, private val items: List<Any>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
