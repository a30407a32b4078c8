/*
 * Shows two tabbed pages in a ViewPager2. Position 0 gets the purchase page and position 1 the
 * points page, and the tab titles are chosen by the same position test.
 */
package com.zallelor.android.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zallelor.android.R

/**
 * The account's activity: purchases and points history in two tabs. LOYALTY_HISTORY_TAB=true
 * opens the points tab.
 */
class AccountActivityFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_account_activity, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager2>(R.id.accountActivityViewPager)
        pager.adapter = object : FragmentStateAdapter(this) {
            // Must stay in step with the position tests in createFragment and in the tab titles;
            // any position other than 0 becomes the points page.
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment = if (position == 0) PurchaseFragment() else PointsFragment()
        }
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.accountActivityTabs), pager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.accountActivityPurchases else R.string.accountActivityPoints)
        }.attach()
        // The jump runs after attach, so the tab strip follows it. false skips the scroll
        // animation, and a missing argument leaves page 0 open.
        if (arguments?.getBoolean("LOYALTY_HISTORY_TAB") == true) pager.setCurrentItem(1, false)
    }
}
