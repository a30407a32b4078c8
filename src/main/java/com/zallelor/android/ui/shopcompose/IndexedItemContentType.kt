package com.zallelor.android.ui.shopcompose

/**
 * A shared null type lets Compose reuse compositions across all items.
 */
class IndexedItemContentType(
    private val items: List<Any?>
) : (Int) -> Any? {
    // Every item has a null content type; the item is still looked up by index.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
