/*
 * Holds a params string with an index and scroll offset.
 */
package com.zallelor.android.ui.shopcompose

data class KeyParams(
    val params: String = "",
    val index: Int,
    val scrollOffset: Int
)
