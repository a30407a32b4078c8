package com.zallelor.android.ui.loyalty.view

import android.os.Handler
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.gson.Gson
import com.zallelor.android.R
import com.zallelor.android.data.models.BenefitsPageData
import com.zallelor.android.data.models.EventTimer
import com.zallelor.android.data.models.ProductDataItem
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentLoyaltyBinding
import com.zallelor.android.ui.account.AccountWishListViewModel
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.AnswerAndEarnQuestionListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.ItemFilterClickListener
import com.zallelor.android.ui.common.listener.PointsUpdateListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.loyalty.adapter.SweepstakesDetailSliderAdapter
import com.zallelor.android.ui.loyalty.model.LoyaltyStatusModel
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util

class LoyaltyFragment : BaseMVVmFragment<FragmentLoyaltyBinding>(),
    AlertDialogListener, View.OnClickListener, ItemClickListener,
    UpdateListener, PointsUpdateListener, ItemFilterClickListener,
    SweepstakesDetailSliderAdapter.ItemEntryListener, AnswerAndEarnQuestionListener  {

    lateinit var progressBar: DialogUtils
    lateinit var handler: Handler
    private var isPageLoaded: Boolean = false
    private var isSweepsStakesEnable: Boolean = false

    private lateinit var benefitsPageData: BenefitsPageData

    private val productWishListDataList = mutableListOf<ProductDataItem>()
    private lateinit var viewModelWishlist: AccountWishListViewModel
    private fun updateEventTimer(timeStamp: Long) {
        // Run thread to show event count down timer.
        handler.post(object : Runnable {
            override fun run() {
                // Reposted before the views update so the tick repeats every 1000 ms for as long
                // as this runnable stays queued on the handler; the safe calls on binding make a
                // tick after the view is gone do nothing.
                handler.postDelayed(this, 1000)
                val eventTime: EventTimer = Util.getEventCountDownTime(timeStamp)
                binding?.campaignRewardsAndPrizes?.eventDays?.text = eventTime.days.toString()
                binding?.campaignRewardsAndPrizes?.eventHours?.text = eventTime.hours.toString()
                binding?.campaignRewardsAndPrizes?.eventMinutes?.text = eventTime.minutes.toString()
            }

        })
    }

    private fun loadPointsData() {
        if (Util.isInternetAvailable()) {
            progressBar.showProgress(requireContext())
            val loyaltyPointsApiCall = viewModel.getLoyaltyData()

            loyaltyPointsApiCall.makeApiCall({ it: LoyaltyStatusModel ->
                val cacheManager = CacheManager.instance()
                cacheManager?.put("loyalty_points_data", it)
                loadLoyaltyPoint(it)
                // The birthday splash is requested only until the page counts as loaded.
                if (!isPageLoaded) getBirthDaySplash()
            },
                {

                    removeFadeThrough()
                    progressBar.dismiss()
                    // The loyalty destination is popped inclusively before opening the error
                    // state, so back from the error screen skips the failed page.
                    view?.findNavController()?.popBackStack(
                        R.id.navigation_loyalty1,
                        true
                    )
                    view?.findNavController()?.navigate(R.id.navigateErrorStateFragment)

                })
        } else Util.showAlertDialog(
            requireContext(),
            getString(R.string.alert),
            getString(R.string.no_internet_connection),
            getString(R.string.retry),
            getString(R.string.cancel),
            this,
            3
        )
    }

    private fun refreshWishList() {
        viewModelWishlist = ViewModelProvider(this)[AccountWishListViewModel::class.java]
        getWishList()
        // getWishList runs every time, but results are observed only when both flags are set.
        if (isRefreshWishList && isPageLoaded) {
            viewModelWishlist.wishListResponse.observe(viewLifecycleOwner) { wishItems ->

                //clear the list before adding items
                if (wishItems != null) {
                    // Cleared before refilling so repeated emissions replace the list instead of
                    // adding duplicates.
                    productWishListDataList.clear()
                    wishItems.data?.let { data ->
                        data[0].customerProductListItems?.let { items ->
                            for ((index, customerProductItems) in items.withIndex()) {
                                val masterProdID = customerProductItems.masterProdID
                                productWishListDataList.add(
                                    ProductDataItem(
                                        images = customerProductItems.cImage,
                                        productName = customerProductItems.cName,
                                        skuId = masterProdID,
                                        color = customerProductItems.color,
                                    )
                                )
                            }
                        }
                    }

                    // benefitsPageData is lateinit and set only when the benefits response
                    // arrives; reading it earlier would throw, so sorting waits for that data.
                    if (::benefitsPageData.isInitialized) {
                        sortByOrderID(benefitsPageData)
                    }

                    // Only a non-null response removes the observer and dismisses the progress; a
                    // null emission keeps it listening and leaves the progress visible.
                    viewModelWishlist.removeGetWishListObserver()
                    progressBar.dismiss()
                }

            }
        }
    }

    private fun benefitsErrorData() {
        progressBar.dismiss()
    }
    private fun benefitsData(benefitsPageSuccessData: BenefitsPageData) {
        progressBar.dismiss()
        binding?.loyaltyDynamicContentLayout?.visibility = View.VISIBLE
        benefitsPageData = benefitsPageSuccessData

        loadRadius(benefitsPageSuccessData.radiusList)

        // Both sweepstakes calls run only when the benefits data enables them.
        if (benefitsPageData.isSweepsStakesEnable) {
            isSweepsStakesEnable = true
            makeEarnInstantQuestionAPICall()
            makeSweepstakesAPICall()

        }
        "".getLoyaltyEngagementSliderData()

    }

    private fun loadRadius(radiusList: List<Int>?) {
        if (radiusList != null) {
            // Stored as a JSON string, e.g. [5, 10] becomes "[5,10]"; a null list leaves the
            // stored value untouched.
            val radiusListJson = Gson().toJson(radiusList)
            PreferenceHelper.setRadiusList(radiusListJson)
        }
    }


    companion object {
        var isLoadUserDetails = false
        var isRefreshWishList = false
        var isRefreshEarnInstantQuestions = false
    }
}
