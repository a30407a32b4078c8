package com.zallelor.android.ui.loyalty.view

import android.text.format.DateFormat
import android.view.View
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentLoyaltyBinding
import com.zallelor.android.extensions.stringToDateFormat
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.AnswerAndEarnQuestionListener
import com.zallelor.android.ui.common.listener.ItemClickListener
import com.zallelor.android.ui.common.listener.ItemFilterClickListener
import com.zallelor.android.ui.common.listener.PointsUpdateListener
import com.zallelor.android.ui.common.listener.UpdateListener
import com.zallelor.android.ui.discover.view.DiscoverFragment
import com.zallelor.android.ui.loyalty.adapter.SweepstakesDetailSliderAdapter
import com.zallelor.android.ui.loyalty.model.LoyaltyStatusModel
import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util

class LoyaltyFragment : BaseMVVmFragment<FragmentLoyaltyBinding>(), AlertDialogListener,
    View.OnClickListener, ItemClickListener, UpdateListener, PointsUpdateListener,
    ItemFilterClickListener, SweepstakesDetailSliderAdapter.ItemEntryListener, AnswerAndEarnQuestionListener {
    /**
     * These flags live in the companion object, so every instance of this fragment shares them.
     */
    companion object {
        var isLoadUserDetails = false
        var isRefreshWishList = false
        var isRefreshEarnInstantQuestions = false
    }

    private var progressBar = DialogUtils()

    /**
     * This holds only the reward certificates built from offers. It is separate from the offerList
     * read from the status.
     */
    private val offersList: MutableList<OrderGivxRewardModel> =
        mutableListOf()

    private var isGivXCertificateAvailable = false
    private var isRewardCertificateAvailable = false

    private fun loadLoyaltyPoint(loyaltyStatus: LoyaltyStatusModel) {
        if (loyaltyStatus.is_outage) {
            binding?.rewardPointLayout?.visibility = View.GONE
            binding?.viewMyLoyaltyCardLayout?.visibility = View.GONE
            binding?.redeemNowGroup?.visibility = View.GONE
            binding?.sessionMOutageGroup?.visibility = View.VISIBLE

            // A null or empty top message hides the text and swaps to the alternate image; the
            // bottom layout follows the same rule.
            if (loyaltyStatus.points_outage_message_top.isNullOrEmpty()) {
                binding?.sessionMOutageLayout?.outageMessage?.visibility = View.GONE
                binding?.sessionMOutageLayout?.zallelorImage1?.visibility = View.GONE
                binding?.sessionMOutageLayout?.zallelorImage?.visibility = View.VISIBLE
            } else {
                binding?.sessionMOutageLayout?.outageMessage?.visibility = View.VISIBLE
                binding?.sessionMOutageLayout?.zallelorImage1?.visibility = View.VISIBLE
                binding?.sessionMOutageLayout?.zallelorImage?.visibility = View.GONE
                binding?.sessionMOutageLayout?.outageMessage?.text = loyaltyStatus.points_outage_message_top
            }

            if (loyaltyStatus.points_outage_message_bottom.isNullOrEmpty()) {
                binding?.sessionMOutageLayout1?.outageMessage?.visibility = View.GONE
                binding?.sessionMOutageLayout1?.zallelorImage1?.visibility = View.GONE
                binding?.sessionMOutageLayout1?.zallelorImage?.visibility = View.VISIBLE
            } else {
                binding?.sessionMOutageLayout1?.outageMessage?.visibility = View.VISIBLE
                binding?.sessionMOutageLayout1?.zallelorImage1?.visibility = View.VISIBLE
                binding?.sessionMOutageLayout1?.zallelorImage?.visibility = View.GONE
                binding?.sessionMOutageLayout1?.outageMessage?.text = loyaltyStatus.points_outage_message_bottom
            }

        } else {
            // The points error flag is cleared only when the status is not in outage.
            DiscoverFragment.isErrorInPoints = false
            // Reloading reward certificates
            offersList.clear()
            binding?.sessionMOutageGroup?.visibility = View.GONE
            binding?.rewardPointLayout?.visibility = View.VISIBLE
            binding?.viewMyLoyaltyCardLayout?.visibility = View.VISIBLE
            binding?.rewardPointErrorTierLayout?.visibility = View.VISIBLE
            binding?.loyaltyRedeemCertificate?.loyaltyRedeemCertificateParentView?.visibility =
                View.VISIBLE
            binding?.loyaltyRedeemCertificateSpace?.visibility = View.VISIBLE
            val offerList = loyaltyStatus.user.offers
            if (!offerList.isNullOrEmpty()) {
                // The total is zeroed only when no GivX certificate is available; otherwise the
                // reward amounts below are added on top of the running total already held in
                // DiscoverFragment.rewardAmount.
                if (!isGivXCertificateAvailable)
                    DiscoverFragment.rewardAmount = 0
                offerList.forEach { item ->
                    if (item.offer_type == "fixed_amount_discount") {
                        // The MM/dd/yy pattern keeps only the day, so any time of day in the end
                        // date is dropped after the round trip.
                        val dateTime =
                            DateFormat.format("MM/dd/yy", item.redemption_end_date).toString()
                        // The redemption end date is formatted as MM/dd/yy and parsed back into a Date
                        offersList.add(
                            OrderGivxRewardModel(
                                "", "", 0, null, null, null, 0.0,
                                item.offer_id, item.offer_type, item.redemption_start_date,
                                item.redemption_end_date,
                                item.pos_discount_id, item.name, item.display_name,
                                item.amount, item.autoActivate, arrayListOf(),
                                null, true,null,
                                null, null, stringToDateFormat(dateTime)
                            )
                        )
                        // A null amount adds 0. With a zero start, offers of 10 and 5 leave
                        // rewardAmount at 15.
                        DiscoverFragment.rewardAmount += item.amount ?: 0
                        // The cache is rewritten after each matching offer, so it ends up holding
                        // the final total.
                        CacheManager.instance()?.put("Added Reward Amount",DiscoverFragment.rewardAmount)
                    }
                }
                // Only fixed_amount_discount offers are collected, so offers of other types alone
                // still lead to the empty-certificate layout.
                if (offersList.isNotEmpty()) {
                    isRewardCertificateAvailable = true
                    hideEmptyRewardLayout()
                    setRedeemCertificatesRecycler(offersList)
                    CacheManager.instance()?.put("Active Rewards", true)
                } else {
                    CacheManager.instance()?.put("Active Rewards", false)
                    emptyAvailableCertificate()
                }
            } else {
                CacheManager.instance()?.put("Active Rewards", false)
                emptyAvailableCertificate()
            }

            // This flag is set only on the non-outage path.
            CacheManager.instance()?.put("loaded points", true)
            updateUI(loyaltyStatus)
            progressBar.dismiss()
        }
    }

    private fun recordScreenView() {
        SKXAnalytics.getInstance()
            .logScreenView("RewardsHome", "Rewards")
    }

    private fun loadUserDetailAPI() {
        // Any indicator that is already showing is dismissed before a new one is shown.
        progressBar.dismiss()
        progressBar.showProgress(requireContext())
        // Prepare API request
        makeApiCall(
            apiCall = viewModel.getUserDetails(PreferenceHelper.getCustomerId()),
            success = { customerDetails ->
                CacheManager.instance()?.put("user_detail_response", customerDetails)
                CacheManager.instance()?.put("Make_bopis_fav_store", "")
                // Expose customer details values as session data
                viewModel.saveSessionCustomerDetailsValues(customerDetails)

                // Save the Birthday.
                customerDetails.birthday?.let { PreferenceHelper.setUserBirthday(it) }

                if (customerDetails.c_storeId != null) {
                    // The store ID is passed along with its count of digit characters; non-digit
                    // characters are not counted.
                    PreferenceHelper.setFavStoreId(
                        Util.storeIDFormation(
                            customerDetails.c_storeId.count { it.isDigit() },
                            customerDetails.c_storeId
                        )
                    )
                } else
                    PreferenceHelper.setFavStoreId(getString(R.string.emptyStoreID))

                // Continue to load the certificates
                loadCertificateDetails(0)
            }, failure = { }
        )
    }

}
