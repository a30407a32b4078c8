/*
 * When run, tells the search fragment to start its postponed enter transition, releasing an entry
 * animation that was held back with postponeEnterTransition.
 */
package com.zallelor.android.ui.search.view

import android.view.View

class PreDrawRunnable(private val view: View, private val searchFragment: SearchFragment) : Runnable {
    override fun run() {
        searchFragment.startPostponedEnterTransition()
    }
}
