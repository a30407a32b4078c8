/*
 * A clickable text span that sends the user into the rewards flow through HomeFragment's instance,
 * passing a page label based on the hosting fragment's type, and draws the link without an
 * underline.
 */
package com.zallelor.android.utils

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zallelor.android.R
import com.zallelor.android.ui.discover.view.DiscoverFragment
import com.zallelor.android.ui.home.HomeFragment
import com.zallelor.android.ui.shop.view.PDPFragment
import com.zallelor.android.ui.shop.view.PLPFragment
import com.zallelor.android.ui.shop.view.ShopFragment

class RedeemLinkClickableSpan(private val fragment: Fragment, private val context: Context?) : ClickableSpan() {
    override fun onClick(widget: View) {
        val currentPage = when (fragment) {
            is DiscoverFragment -> "Discover Page"
            is ShopFragment -> "Shop Page"
            is PLPFragment -> "PLP Page"
            is PDPFragment -> "PDP Page"
            else -> null
        }

        // Fragments other than the four listed types give null and fall back to navigation without
        // a page label.
        if (!currentPage.isNullOrEmpty()) {
            HomeFragment.getInstance().redeemRewardNavigation(currentPage)
        } else {
            HomeFragment.getInstance().rewardNavigation()
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // super sets the default link colour and underline first, so the lines after it must
        // follow to override them; without a context, the default colour stays.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        context?.let {
            ds.color = ContextCompat.getColor(it, R.color.white)
        }
    }
}
