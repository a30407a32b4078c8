package com.zallelor.android.ui.cart

import android.text.TextWatcher
import android.view.View
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentCartBinding
import com.zallelor.android.ui.account.model.CertificateApplyListener
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ISpinnerSelectedListener
import com.zallelor.android.ui.common.listener.ItemRemoveListener
import com.zallelor.android.ui.common.listener.UserInteractionListener
import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel
import java.text.DecimalFormat

class CartFragment : BaseMVVmFragment<FragmentCartBinding>(), TextWatcher, ISpinnerSelectedListener,
    View.OnClickListener, UserInteractionListener, AlertDialogListener, ItemRemoveListener,
    CertificateApplyListener {

    private val formatter = DecimalFormat()
    /**
     * -1 until a balance has been assigned.
     */
    private var availablePoints: Int = -1
    private var isSeeAllBenefits: Boolean = false
    private var isSeeAllRewards: Boolean = false
    private var benefitAndOfferList: MutableList<OrderGivxRewardModel> = ArrayList()
    private var rewardsList: MutableList<OrderGivxRewardModel> = ArrayList()
    /**
     * -1 when no row is selected. The same index is used for both the rewards and benefit lists.
     */
    private var rewardsListPosition: Int = -1
    private var cartResponse:CartResponse? = null
    private var certificateAction : String ? = null

    private fun checkForAutoAppliedBenefit(benefitAndOfferList: List<OrderGivxRewardModel>) {
        for (cert in benefitAndOfferList) {
            // A null auto_activate counts as false. This loop only sets flags and never clears
            // them.
            if (cert.auto_activate == true) {
                cert.applied = true
            }
        }
    }

    private fun updatePointsBanner() {
        getBinding()?.redeemPointsBannerContainer?.visibility = View.VISIBLE
        PreferenceHelper.setRedeemPoint(availablePoints)
        // DecimalFormat uses the default locale's grouping, so 12500 shows as "12,500" in an
        // English locale.
        getBinding()?.cartPointBalanceLabel?.text = formatter.format(availablePoints)
        // The redeem controls show at 1000 points or more, so 999 hides them and 1000 shows them.
        if (availablePoints >= 1000) {
            getBinding()?.cartReedemPoints?.visibility = View.VISIBLE
            getBinding()?.cartReedemPointsDoubleArrow?.visibility = View.VISIBLE
        } else {
            getBinding()?.cartReedemPoints?.visibility = View.GONE
            getBinding()?.cartReedemPointsDoubleArrow?.visibility = View.GONE
        }
    }

    private fun notifyRewardListAppliedItem() {
        // -1 means no row is selected. The guard keeps the list index and notify call in range.
        if (rewardsListPosition != -1) {
            // Only the exact value "APPLY" marks the item applied. Any other action, or null,
            // clears it.
            rewardsList[rewardsListPosition].applied = certificateAction == "APPLY"
            getRewardsListAdapter().notifyItemChanged(rewardsListPosition)
        }
    }

    private fun notifyBenefitAndOffersListAppliedItem() {
        // With no selected row the benefits list is left unchanged and not redrawn.
        if (rewardsListPosition != -1) {
            benefitAndOfferList[rewardsListPosition].applied = certificateAction == "APPLY"
        } else {
            return
        }


        if (!isSeeAllBenefits) {

                // More than two benefits collapses the list to two rows and shows the total count
                // on the see-all label.
                if (benefitAndOfferList.size > 2) {

                getBinding()?.cartBenefitSeeAllLabel?.text =
                    getString(R.string.see_all, benefitAndOfferList.size.toString()).format()
                getBinding()?.cartBenefitSeeAllLabel?.visibility = View.VISIBLE

                // Sorting by applied puts false before true, so the two shown rows are picked from
                // unapplied items first. Only those two are then reordered by availableOffer.
                getBenefitAndOfferListAdapter().setList(
                    benefitAndOfferList.sortedWith(compareBy { it.applied })
                        .subList(0, 2).sortedWith(compareBy { it.availableOffer })
                        .toMutableList(),
                    benefitAndOfferList.sortedWith(compareBy { it.availableOffer })
                        .toMutableList(), "BENEFIT",cartResponse)
            } else {

                getBinding()?.cartBenefitSeeAllLabel?.visibility = View.GONE

                    getBenefitAndOfferListAdapter().setList(
                        benefitAndOfferList.sortedWith(compareBy { it.applied })
                            .sortedWith(compareBy { it.availableOffer }).toMutableList(),
                        benefitAndOfferList.sortedWith(compareBy { it.availableOffer })
                            .toMutableList(), "BENEFIT",cartResponse)
                }
        } else {
            getBinding()?.cartBenefitSeeAllLabel?.text = getString(R.string.see_less)
            getBenefitAndOfferListAdapter().setList(
                benefitAndOfferList.sortedWith(compareBy { it.applied })
                    .sortedWith(compareBy { it.availableOffer }).toMutableList(),
                benefitAndOfferList.sortedWith(compareBy { it.availableOffer })
                    .toMutableList(), "BENEFIT",cartResponse)
        }
    }

    private fun updateRewardsList(rewardsListResponse: List<OrderGivxRewardModel>) {
        if(rewardsListResponse.isNotEmpty())
        {
            // Every applied flag is cleared first, so only offers matching a current order price
            // adjustment stay marked. An offer_id matching several promotionIds is simply set true
            // again.
            rewardsListResponse.forEach { it.applied = false }
            cartResponse?.let { res ->
                res.orderPriceAdjustments?.let { price ->
                    if (price.isNotEmpty()) {
                        price.forEach { promo ->
                            rewardsListResponse.forEach { certs ->
                                if (promo.promotionId == certs.offer_id) {
                                    certs.applied = true
                                }
                            }
                        }
                    }
                }
            }

            if (!isSeeAllRewards) {
                if (rewardsList.size > 2) {
                    getBinding()?.cartRewardsSeeAllLabel?.text =
                        getString(R.string.see_all, rewardsList.size.toString()).format()
                    getBinding()?.cartRewardsSeeAllLabel?.visibility = View.VISIBLE
                    getRewardsListAdapter().setList(
                        rewardsList.sortedWith(compareBy { it.applied })
                            .subList(0, 2).toMutableList(),
                        rewardsList.sortedWith(compareBy { it.availableOffer })
                            .toMutableList(), "REWARD",cartResponse)
                } else {
                    getBinding()?.cartRewardsSeeAllLabel?.visibility = View.GONE
                    getRewardsListAdapter().setList(
                        rewardsList.sortedWith(compareBy { it.applied })
                            .toMutableList(),
                        rewardsList.sortedWith(compareBy { it.availableOffer })
                            .toMutableList(), "REWARD",cartResponse)
                }
            } else {
                getBinding()?.cartRewardsSeeAllLabel?.text = getString(R.string.see_less)
                getRewardsListAdapter().setList(
                    rewardsList.sortedWith(compareBy { it.applied }).toMutableList(),
                    rewardsList.sortedWith(compareBy { it.availableOffer })
                        .toMutableList(), "REWARD",cartResponse)
            }
        }
        else {
            // An empty response fills the list with entries from getEmptyRewardOrBenefitList(true)
            // and hides the see-all label.
            rewardsList.addAll(getEmptyRewardOrBenefitList(true))
            getRewardsListAdapter().setList(
                rewardsList,
                rewardsList, "REWARD",cartResponse
            )

            getBinding()?.cartRewardsSeeAllLabel?.visibility = View.GONE
        }

    }
}
