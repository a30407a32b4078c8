/*
 * Computes a list key from an index and the item there.
 */
package com.zallelor.android.ui.shopcompose

class IndexedItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
