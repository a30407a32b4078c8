package com.zallelor.android.ui.shop.view

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.zallelor.android.R
import com.zallelor.android.data.models.PLPFacet
import com.zallelor.android.data.models.PLPFacetCategoryValue
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentPlpBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.RedeemRewardsBannerListener
import com.zallelor.android.ui.discover.view.DiscoverFragment
import com.zallelor.android.ui.home.HomeFragment
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.Util

class PLPFragment : BaseMVVmFragment<FragmentPlpBinding>(), View.OnClickListener,
    AlertDialogListener, RedeemRewardsBannerListener, ItemClickListener {

    companion object {
        /**
         * Companion state is shared by every PLPFragment instance and outlives any single view.
         */
        var fromPDPOrFilterPage = false
    }

    private lateinit var applyFilterViewModelList: ArrayList<PLPFacetCategoryValue>
    private lateinit var plpFilterList: ArrayList<PLPFacet>
    private var filterTapped = false

    /**
     * Initialize and load banner views.
     */
    private fun loadBannerViews() {
        if (DiscoverFragment.errorInPoints) {
            binding?.plpStickyHeader?.memcardAuthenticatedUserLayout?.memCardRedeemHeader?.visibility =
                View.GONE
            binding?.plpStickyHeader?.memcardAuthenticatedUserLayout?.memCardCurrentPointsHeader?.visibility =
                View.GONE
            binding?.plpStickyHeader?.memcardAuthenticatedUserLayout?.memCardPointsNeededHeader?.visibility =
                View.VISIBLE
            binding?.plpStickyHeader?.memcardAuthenticatedUserLayout?.memCardBalancePoint?.text =
                String.format(
                    context?.getString(R.string.pointsVal).toString(),
                    context?.getString(R.string.doubleDash)
                )
        } else {
            binding?.plpStickyHeader?.memcardAuthenticatedUserLayout?.discoverPointsRedeem?.setOnClickListener {
                HomeFragment.instance.redeemRewardNavigation("PLP Page")
            }
            // A missing key or a null CacheManager instance gives false; a non-Boolean value under
            // this key throws ClassCastException.
            val addedReward: Boolean = if (CacheManager.instance()
                    ?.get("Active Rewards") != null
            ) {
                CacheManager.instance()
                    ?.get("Active Rewards") as Boolean
            } else {
                false
            }

            var addedRewardAmount = 0
            // Defaults to 0 the same way; a non-Int value throws ClassCastException.
            if (CacheManager.instance()
                    ?.get("Added Reward Amount") != null
            ) {
                addedRewardAmount = CacheManager.instance()
                    ?.get("Added Reward Amount") as Int
            }
            Util.bannerLogic(
                PreferenceHelper.redeemPoint,
                addedReward,
                binding?.plpStickyHeader?.memcardAuthenticatedUserLayout?.memCardRedeemHeader,
                binding?.plpStickyHeader?.memcardAuthenticatedUserLayout?.memCardCurrentPointsHeader,
                binding?.plpStickyHeader?.memcardAuthenticatedUserLayout?.memCardPointsNeededHeader,
                binding?.plpStickyHeader?.memcardAuthenticatedUserLayout?.memCardBalancePoint,
                binding?.plpStickyHeader?.memcardAuthenticatedUserLayout?.memCardRewardAmountViewCard,
                addedRewardAmount, context, this as Fragment
            )
        }

    }

    private fun applyFilterLogic(facetList: List<PLPFacet>) {
        // Precondition: both lateinit lists must already be set, and facetList must not be
        // plpFilterList itself, since clearing first would leave nothing to copy.
        plpFilterList.clear()
        plpFilterList.addAll(facetList)
        filterTapped = false
        // Applying filters always resets the shared flag to false.
        fromPDPOrFilterPage = filterTapped
        applyFilterViewModelList.clear()
        binding?.plpStickyHeader?.filterTagContainer?.removeAllTags()
        binding?.plpStickyHeader?.filterTagContainer?.visibility = View.VISIBLE
        val list = ArrayList<PLPFacetCategoryValue>()
        plpFilterList.map {
            // A facet with a null value list adds no entries.
            list.addAll(it.value ?: emptyList())
        }
        // A null isSelected counts as unselected. Example: facets with 3 and 2 values, one
        // selected in each, give a count of 2.
        val filterList = list.filter { it.isSelected == true }
        filterList.forEach {
            applyFilterViewModelList.add(it)
        }
        filterSizeCount(applyFilterViewModelList.size)
        binding?.plpStickyHeader?.filterTagContainer?.setTags(
            getFilterTags(
                applyFilterViewModelList
            )
        )
    }

    private fun removeFadeTransition() {
        exitTransition = null
    }

    override fun removeFadeThrough() {
        // Runs ItemClickListener's implementation of removeFadeThrough first, then clears this
        // fragment's exit transition.
        super<ItemClickListener>.removeFadeThrough()
        removeFadeTransition()
    }

    /**
     * Handles the back press by popping the navigation back stack.
     */
    private fun handleBackPress() {
        // viewLifecycleOwner throws if no view exists, so call this only while the view is alive;
        // the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Handle the back button event
                    view?.findNavController()?.popBackStack()
                }
            })
    }

    override fun onItemClick(lastSdPosition: Int, position: Int) {}
}
