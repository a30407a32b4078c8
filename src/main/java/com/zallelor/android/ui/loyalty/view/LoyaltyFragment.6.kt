package com.zallelor.android.ui.loyalty.view

import android.view.View
import android.widget.Toast
import androidx.navigation.findNavController
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zallelor.android.R
import com.zallelor.android.data.models.BenefitsPageData
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentLoyaltyBinding
import com.zallelor.android.extensions.dateFormatFromTimeStamp60DaysLogic
import com.zallelor.android.extensions.stringToDateFormat
import com.zallelor.android.ui.account.model.OrderSummaryResponse
import com.zallelor.android.ui.app.ZallelorApplication
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.AnswerAndEarnQuestionListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.ItemFilterClickListener
import com.zallelor.android.ui.common.listener.PointsUpdateListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.discover.view.DiscoverFragment
import com.zallelor.android.ui.loyalty.adapter.SweepstakesDetailSliderAdapter
import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util
import java.lang.reflect.Type

/**
 * Shows loyalty points, benefits and redeemed reward certificates. Network results are cached in
 * CacheManager and the reward total is kept in DiscoverFragment.
 */
class LoyaltyFragment : BaseMVVmFragment<FragmentLoyaltyBinding>(), AlertDialogListener,
    View.OnClickListener, ItemClickListener, UpdateListener, PointsUpdateListener,
    ItemFilterClickListener, SweepstakesDetailSliderAdapter.ItemEntryListener,
    AnswerAndEarnQuestionListener {

    private var isGivXCertificateAvailable = false
    private var isPageLoaded = false

    private lateinit var jsonObjectOrderSummary: JsonObject
    lateinit var progressBar : DialogUtils

    private val orderSummaryResponse: MutableList<OrderSummaryResponse> = arrayListOf()
    private val orderSummaryGivXRewardList: MutableList<OrderGivxRewardModel> = arrayListOf()
    private val orderSummaryGivXList: MutableList<OrderGivxRewardModel> = arrayListOf()
    private var orderSummaryGivXRewardSortList: MutableList<OrderGivxRewardModel> = arrayListOf()
    private val gson = Gson()

    private fun loadLoyaltyPage() {
        if (Util.isInternetAvailable()) {
            // Loyalty, benefits and user details load once per fragment instance, with
            // certificates cleared first so a reload starts from empty lists.
            if (!isPageLoaded) {
                clearRewardCertificates()
                makeApiCall(viewModel.getLoyaltyData(), {
                    CacheManager.instance()?.put("loyalty_points_data", it)
                    loadLoyaltyPoint(it)
                    if(!isPageLoaded) {
                        getBirthDaySplash()
                    }
                }, {
                   removeFadeThrough()
                    progressBar.dismiss()
                    // The loyalty destination is popped inclusively before navigating, so going
                    // back from the error screen does not return to the failed page.
                    view?.findNavController()?.popBackStack(R.id.navigation_loyalty1, true)
                    view?.findNavController()?.navigate(R.id.navigateErrorStateFragment)
                })
                // Benefits content is reused from CacheManager whenever present and fetched only
                // when absent. A failed fetch shows the error state only when the exception
                // carries a message.
                if (CacheManager.instance()?.get("BENEFIT_CONTENTFULL_RESPONSE") != null) {
                    benefitsData(CacheManager.instance()?.get("BENEFIT_CONTENTFULL_RESPONSE") as BenefitsPageData)
                } else if (Util.isInternetAvailable()) {
                    makeApiCall(viewModel.getBenefitsData(), {
                        CacheManager.instance()?.put(
                            "BENEFIT_CONTENTFULL_RESPONSE", it
                        )
                        benefitsData(it)
                    }, {
                        if (it.exception.message != null) {
                            benefitsErrorData()
                        }
                    })
                } else {
                    benefitsErrorData()
                }
                viewModel.getUserDetails(PreferenceHelper.customerId)
                // Set as soon as the requests start, not when they finish, so calling this again
                // while they are in flight does not repeat them.
                isPageLoaded = true
            }
        } else {
            Util.showAlertDialog(
                context = requireContext(),
                title = getString(R.string.alert),
                desc = getString(R.string.no_internet_connection),
                firstBtnText = getString(R.string.retry),
                secondBtnText = getString(R.string.cancel),
                listener = this,
                callType = 3
            )
        }
    }

    private fun clearRewardCertificates() {
        orderSummaryGivXRewardList.clear()
        orderSummaryGivXList.clear()
        orderSummaryGivXRewardSortList.clear()
    }

    private fun getOrderSummaryApiCall() {
        if (Util.isInternetAvailable()) {
            makeApiCall(viewModel.getOrderSummary(PreferenceHelper.customerNo),
                {
                    orderSummaryResponse.clear()
                    jsonObjectOrderSummary = it
                    // Reset first so that an empty response, where the loop never runs, leaves the
                    // shared total at 0 rather than a stale sum.
                    DiscoverFragment.setRewardAmount(0)
                    // Every value in the response must be a JSON array of orders. Only
                    // WEB_REDEMPTION entries are kept, sorted newest first within each key, and
                    // the matches from all keys are appended to orderSummaryResponse.
                    for (key in jsonObjectOrderSummary.keySet()) {
                        val dataArray = jsonObjectOrderSummary.getAsJsonArray(key)
                        val listType: Type =
                            object : TypeToken<List<OrderSummaryResponse?>?>() {}.type
                        val responseOrderModel: List<OrderSummaryResponse> =
                            gson.fromJson(dataArray.toString(), listType)
                        val listData =
                            responseOrderModel.filter { orderData -> orderData.orderType == "WEB_REDEMPTION" }
                                .sortedByDescending { orderData -> orderData.timestamp }
                        orderSummaryResponse.addAll(listData)
                        val orderSummarySize = orderSummaryResponse.size
                        orderSummaryGivXList.clear()
                        // The list and the total are rebuilt from all responses collected so far
                        DiscoverFragment.setRewardAmount(0)
                        for (index in 0 until orderSummarySize) {
                            val orderSummaryValue: String? =
                                dateFormatFromTimeStamp60DaysLogic(orderSummaryResponse[index].timestamp)
                            orderSummaryGivXList.add(
                                OrderGivxRewardModel(
                                    orderId = orderSummaryResponse[index].orderId,
                                    orderType = orderSummaryResponse[index].orderType,
                                    points = orderSummaryResponse[index].points,
                                    statuses = orderSummaryResponse[index].statuses,
                                    images = orderSummaryResponse[index].images,
                                    timestamp = orderSummaryResponse[index].timestamp,
                                    total = orderSummaryResponse[index].total,
                                    dayForGivXReward = null,
                                    hoursForGivXReward = null,
                                    minutesForGivXReward = null,
                                    secondsForGivXReward = null,
                                    givXRewardNo = null,
                                    givXSerialNo = null,
                                    givXGiftAmountInt = null,
                                    givXGiftAmountString = null,
                                    givXExpireAt = null,
                                    webRedemptionDetailList = arrayListOf(),
                                    isGivXCertificateExpand = true,
                                    rewardExpireIn = null,
                                    selectedRewardOrderType = null,
                                    orderSummaryAppYearFormat = orderSummaryResponse[index].appYearFormat,
                                    orderSummaryAppDateFormat = orderSummaryResponse[index].appDateFormat,
                                    orderSummarySelectedDateFormat = stringToDateFormat(
                                        orderSummaryValue
                                    )
                                )
                            )
                            // The total accumulates over all collected orders, for example totals
                            // 10 and 25 give 35. The cache entry is overwritten after each order,
                            // so it ends holding the full sum.
                            DiscoverFragment.setRewardAmount(DiscoverFragment.getRewardAmount() + orderSummaryResponse[index].total.toInt())
                            CacheManager.instance()?.put(
                                "Added Reward Amount", DiscoverFragment.getRewardAmount()
                            )
                        }
                    }
                    // The certificate section is only ever made visible here. An empty result
                    // leaves it as it was.
                    if (orderSummaryGivXList.size != 0) {
                        isGivXCertificateAvailable = true
                        binding?.loyaltyRedeemCertificate?.loyaltyRedeemCertificateParentView?.visibility = View.VISIBLE
                        binding?.loyaltyRedeemCertificateSpace?.visibility = View.VISIBLE
                        setRedeemCertificatesRecycler(orderSummaryGivXList)
                    }
                    // Closes the progress dialog opened by loadCertificateDetails(1). This happens
                    // only on a successful response.
                    progressBar.dismiss()
                }, {
                })

        } else {
            Toast.makeText(
                ZallelorApplication.getInstance(), "Internet Not Available", Toast.LENGTH_SHORT
            ).show()
        }

    }

    /**
     * With 0, the fetch runs with no progress dialog, and offline gives only a toast. With 1, a
     * progress dialog is shown, and offline gives a retry prompt. Any other value does nothing.
     */
    private fun loadCertificateDetails(checkCode: Int) {
        when (checkCode) {
            0 -> {
                getOrderSummaryApiCall()
            }
            1 -> {
                if (Util.isInternetAvailable()) {
                    progressBar.showProgress(requireContext())
                    getOrderSummaryApiCall()
                } else {
                    Util.showAlertDialog(
                        context = requireContext(),
                        title = getString(R.string.alert),
                        desc = getString(R.string.no_internet_connection),
                        firstBtnText = getString(R.string.retry),
                        secondBtnText = getString(R.string.cancel),
                        listener = this,
                        callType = 6
                    )
                }
            }
        }
    }

    /**
     * These flags live in the companion object, so every LoyaltyFragment instance shares them and
     * they persist when the fragment is recreated.
     */
    companion object {
        private var isLoadUserDetails = false

        fun isLoadUserDetails(): Boolean {
            return isLoadUserDetails
        }

        fun setLoadUserDetails(isLoadUserDetails: Boolean) {
            LoyaltyFragment.isLoadUserDetails = isLoadUserDetails
        }

        private var isRefreshWishList = false

        fun isRefreshWishList(): Boolean {
            return isRefreshWishList
        }

        fun setRefreshWishList(isRefreshWishList: Boolean) {
            LoyaltyFragment.isRefreshWishList = isRefreshWishList
        }

        private var isRefreshEarnInstantQuestions = false

        fun isRefreshEarnInstantQuestions(): Boolean {
            return isRefreshEarnInstantQuestions
        }

        fun setRefreshEarnInstantQuestions(isRefreshEarnInstantQuestions: Boolean) {
            LoyaltyFragment.isRefreshEarnInstantQuestions = isRefreshEarnInstantQuestions
        }
    }
}
