package com.zallelor.android.ui.shop.view

import androidx.recyclerview.widget.GridLayoutManager

// The item at position 4 spans two columns, every other item one
class PLPSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // Positions are zero-based, so this is the fifth item. The grid needs at least two spans.
        return if (position == 4) 2 else 1
    }
}
