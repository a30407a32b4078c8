/*
 * Shows an error-state screen whose only interactive element dials the customer care number taken
 * from string resources. onViewCreated wires that click listener, and onRefresh wires it again
 * only while the fragment is added and visible. Every onResume shows the bottom navigation, turns
 * off the up arrow, sets the title and marks the rewards entry as selected through the
 * HomeFragment instance.
 */
package com.zallelor.android.ui.loyalty.view

import android.os.Bundle
import android.view.View

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallelor.android.R
import com.zallelor.android.databinding.ErrorStateLayoutBinding
import com.zallelor.android.ui.app.ZallelorActivity
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.ui.home.HomeFragment
import com.zallelor.android.ui.loyalty.BenefitViewModel
import com.zallelor.android.utils.Util

class ErrorStateFragment : BaseMVVmFragment<ErrorStateLayoutBinding>() {
    /**
     * The getter builds a new BenefitViewModel on every read, so no single instance is kept
     * between accesses.
     */
    override val viewModel: BaseViewModel
        get() = BenefitViewModel()

    override fun getLayoutId(): Int {
        return R.layout.error_state_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
    }
    private fun loadView(){
        // If binding is null, no listener is attached. Calling this again replaces the previous
        // listener rather than adding a second one.
        binding?.customerCareNumber?.setOnClickListener {
            Util.makePhoneCall(requireContext(), getString(R.string.customer_care_phone_number))
        }
    }
    override fun onResume() {
        super.onResume()
        setUpActionBar()
        // This runs on each resume, so the action bar and the selected rewards tab are set again
        // whenever the user returns to this screen.
        navigateToRewardsTab()
    }

    override fun onRefresh() {
        // The check keeps a detached or hidden fragment from touching binding or calling
        // requireContext.
        if (isAdded && isVisible) {
           loadView()
        }
    }

    /**
     * The host must be a ZallelorActivity; the null check does not guard the casts.
     */
    private fun setUpActionBar() {
        if (activity != null) {
            (activity)?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility =
                View.VISIBLE
            (activity as ZallelorActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
            Util.setActionBarTitle(activity as ZallelorActivity, getString(R.string.title_plus))
        }
    }

    private fun navigateToRewardsTab() {
        HomeFragment.getInstance().showRewardAsSelected()
    }

}
