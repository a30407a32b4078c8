/*
 * Keeps a row of page-indicator dots in step with the selected ViewPager page and ignores the
 * scroll callbacks.
 */
package com.zallelor.android.ui.discover.view

import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.zallelor.android.R

private class InstagramPageChangeListener(
    private val dotsCount: Int,
    private val dots: Array<ImageView>
) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * Resets the first dotsCount dots to inactive, then marks dots[position] active. For example,
     * selecting page 2 of 4 lights only dots[2], so position must stay below dots.size.
     */
    override fun onPageSelected(position: Int) {
        for (i in 0 until dotsCount) {
            dots[i].setImageResource(R.drawable.nonactive_dot)
        }
        dots[position].setImageResource(R.drawable.active_dot)
    }

}
