package com.zallelor.android.ui.loyalty.view

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.android.material.transition.MaterialFadeThrough
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentLoyaltyBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.AnswerAndEarnQuestionListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.ItemFilterClickListener
import com.zallelor.android.ui.common.listener.PointsUpdateListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.discover.viewmodel.DiscoverViewModel
import com.zallelor.android.ui.loyalty.adapter.SweepstakesDetailSliderAdapter
import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel
import com.zallelor.android.ui.loyalty.model.SweepstakesResponse
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils

class LoyaltyFragment : BaseMVVmFragment<FragmentLoyaltyBinding>(), AlertDialogListener, View.OnClickListener,
    ItemClickListener, UpdateListener, PointsUpdateListener, ItemFilterClickListener,
    SweepstakesDetailSliderAdapter.ItemEntryListener, AnswerAndEarnQuestionListener {

    private var discoverViewModel: DiscoverViewModel? = null
    private var isGuestUser = false

    /**
     * These flags outlive any single fragment instance. loadView handles each one once and then
     * resets it to false.
     */
    companion object{
        var isLoadUserDetails = false
        var isRefreshWishList = false
        var isRefreshEarnInstantQuestions = false
    }

        private var isPageLoaded = false
        private var isQuestionRefreshCalled = false
    private var redeemPoints: Int = 0

    private var sweepstakesSliderList: List<SweepstakesResponse.SweepStakesModule>? = null
    private var orderSummaryGivXRewardList: MutableList<OrderGivxRewardModel> = mutableListOf()
    private var orderSummaryGivXList: MutableList<OrderGivxRewardModel> = mutableListOf()
    private var orderSummaryGivXRewardSortList: MutableList<OrderGivxRewardModel> = mutableListOf()
    private var memberSince: String? = null
    lateinit var progressBar : DialogUtils
    private var engagementSliderTitle: String? = null

    private fun loadView() {
        isGuestUser = PreferenceHelper.isGuestUser();
        handleLoyaltyCardClickEvents()
        // Points are loaded only on the first pass, before the page is marked loaded.
        if(!isPageLoaded) {
            loadPointsData()
        }

        if (isLoadUserDetails){
            clearRewardCertificates()
            makeApiCall(getViewModel().getLoyaltyData(),{
                CacheManager.instance()?.put("loyalty_points_data",it);
                loadLoyaltyPoint(it)
                // The birthday splash is requested only while the page is not yet marked loaded.
                if (!isPageLoaded){
                    getBirthDaySplash()
                }
            }, { error ->
                removeFadeThrough()
                progressBar.dismiss()
                // Pops the loyalty destination inclusively before showing the error state, so Back
                // does not return to the page that failed to load.
                view?.findNavController()?.popBackStack(R.id.navigation_loyalty1, true)
                view?.findNavController()?.navigate(R.id.navigateErrorStateFragment)
            })
            loadUserDetailAPI()
            // Reset right after the calls are started, not when they finish, so a later loadView
            // does not fetch again.
            isLoadUserDetails = false
        }
       if (isRefreshWishList){
           refreshWishList()
           isRefreshWishList = false
       }
        if (isRefreshEarnInstantQuestions){
            makeApiCall(getViewModel().getLoyaltyData(),{
                CacheManager.instance()?.put("loyalty_points_data",it);
                loadLoyaltyPoint(it)
                if (!isPageLoaded){
                    getBirthDaySplash()
                }
            }, { error ->
                progressBar.dismiss()
                view?.findNavController()?.popBackStack(R.id.navigation_loyalty1, true)
                view?.findNavController()?.navigate(R.id.navigateErrorStateFragment)
            })
                makeEarnInstantQuestionAPICall(  )
            isRefreshEarnInstantQuestions = false
        }

        // Scoped to the activity, so this view model is shared with other fragments. It throws if
        // the fragment has no activity.
        activity?.let {
            discoverViewModel = ViewModelProvider(it).get(DiscoverViewModel::class.java)
        } ?: throw Exception(getString(R.string.invalidActivity))

        binding?.loyaltyRedeemCertificate?.earnLinkLayout?.setOnClickListener(this)
        binding?.loyaltyRedeemCertificate?.shopLinkLayout?.setOnClickListener(this)
        binding?.loyaltyRedeemCertificate?.redeemCertificateHeader?.setOnClickListener(this)

        binding?.loyaltyArcTierFAQ?.setOnClickListener(this)

        binding?.tierRedeemNowBtn?.setOnClickListener {
            // The button does nothing below 1000 points; 999 is ignored, while 1000 navigates to
            // redeem.
            if (redeemPoints >= 1000){
                // Set before navigate so the fade-through applies to this exit.
                exitTransition = MaterialFadeThrough()
                val args = bundleOf(
                    ("Redeem From Reward" to "Reward Page"))
                view?.findNavController()?.navigate(R.id.navigationRedeemReward, args)
            }
        }

        binding?.errorLayout?.errorTryAgainBtn?.setOnClickListener { loadLoyaltyPage() }

        // The cached value is cast to Boolean? and compared to true, so a missing key counts as
        // false.
        if (CacheManager.instance()
                ?.get("rewards_refresh_engagement_content_full") as Boolean? == true
        ) {
            // When a question refresh has already run, this pass skips the fetch and leaves the
            // cache flag set; resetting isQuestionRefreshCalled lets the next loadView fetch and
            // clear it.
            if (!isQuestionRefreshCalled) {
                getLoyaltyEngagementSliderData("")

                CacheManager.instance()?.remove("rewards_refresh_engagement_content_full")
            }
            isQuestionRefreshCalled = false
        }

        if (CacheManager.instance()
                ?.get("refresh_sweepstakes_slider_list") as Boolean? == true
        ) {
            loadPointsLogic(PreferenceHelper.getRedeemPoint())
            // filterIsInstance keeps only SweepStakesModule elements and drops anything else in
            // the cached list.
            CacheManager.instance()?.get("sweepstakes_list_response")?.let { response ->
                sweepstakesSliderList = (response as? List<*>)?.filterIsInstance<SweepstakesResponse.SweepStakesModule>()
                getSweepstakesSliderAdapter().notifyItems(sweepstakesSliderList)
            }
            CacheManager.instance()?.remove("refresh_sweepstakes_slider_list")
        }


        if (CacheManager.instance()
                ?.get("rewards_refresh_points") as Boolean? == true
        ) {
            // Cleared before refetching, so until the response arrives the membership card button
            // passes an empty offer collection.
            orderSummaryGivXList.clear()
            orderSummaryGivXRewardList.clear()
            orderSummaryGivXRewardSortList.clear()
            makeApiCall(getViewModel().getLoyaltyData(),{
                CacheManager.instance()?.put("loyalty_points_data",it);
                loadLoyaltyPoint(it)
                if (!isPageLoaded){
                    getBirthDaySplash()
                }
            }, { error ->
                removeFadeThrough()
                progressBar.dismiss()
                view?.findNavController()?.popBackStack(R.id.navigation_loyalty1, true)
                view?.findNavController()?.navigate(R.id.navigateErrorStateFragment)
            })

            // Removed once handled so the refetch happens only once per request.
            CacheManager.instance()?.remove("rewards_refresh_points")
        }

    }

    private fun handleLoyaltyCardClickEvents() {
        binding?.viewMyLoyaltyCardButton?.setOnClickListener {
            // Cleared before navigating to the card details.
            CacheManager.instance()?.put("viewLoyaltyDashboardLayoutClick", false)
            val args = bundleOf("OFFER COLLECTION" to orderSummaryGivXRewardSortList,
                "memberSince" to memberSince,
                "title" to engagementSliderTitle)
            removeFadeThrough()
            view?.findNavController()?.navigate(R.id.navigationMembershipCardDetails,args)
        }
    }

}
