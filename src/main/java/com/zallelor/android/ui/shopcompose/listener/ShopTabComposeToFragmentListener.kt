package com.zallelor.android.ui.shopcompose.listener

/**
 * What the Compose shop tab asks of the fragment that hosts it.
 */
interface ShopTabComposeToFragmentListener {
    /** Expands (true) or collapses (false) the host's app bar as the list scrolls. */
    fun onLazyColumnScroll(expand: Boolean)

    /** Shows or hides the host's progress dialog while the shop loads. */
    fun showLoadingDialog(isShowing: Boolean)
}
