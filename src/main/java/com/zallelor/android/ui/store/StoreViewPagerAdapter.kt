/*
 * Supplies the store screen's two ViewPager2 pages: a list page and a map page.
 */
package com.zallelor.android.ui.store

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class StoreViewPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {
    val list = listOf("List", "Map")
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Position 0 gives the list page; any other position gives the map page.
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            StoreListFragment()
        } else {
            StoreMapFragment()
        }
    }

}
