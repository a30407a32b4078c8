/*
 * Returns the content type of the item at an index; an out-of-range index throws.
 */
package com.zallelor.android.ui.l3categorycompose

class ItemsContentTypeAt(
    private val contentType: (item: Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
