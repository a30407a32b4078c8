package com.zallelor.android.ui.cart

import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.View
import androidx.appcompat.app.ActionBar
import com.zallelor.android.R
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentCartBinding
import com.zallelor.android.extensions.stringToDateFormat
import com.zallelor.android.ui.account.model.CertificateApplyListener
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ISpinnerSelectedListener
import com.zallelor.android.ui.common.listener.ItemRemoveListener
import com.zallelor.android.ui.common.listener.UserInteractionListener
import com.zallelor.android.ui.discover.view.DiscoverFragment
import com.zallelor.android.ui.loyalty.model.LoyaltyStatusModel
import com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.toStringOrEmpty

/**
 * Cart screen that shows the basket and, for signed-in users, loyalty rewards and benefits. It
 * receives text, spinner, click, dialog, item-removal and certificate callbacks itself.
 */
class CartFragment : BaseMVVmFragment<FragmentCartBinding>(), TextWatcher, ISpinnerSelectedListener,
    View.OnClickListener, UserInteractionListener, AlertDialogListener,
    ItemRemoveListener, CertificateApplyListener {

    private var availablePoints: Int = 0
    private var cartResponse: CartResponse? = null


    private var actionBar: ActionBar? = null

    var progressBar: DialogUtils = DialogUtils()
    private var offerSummaryResponse: MutableList<OrderGivxRewardModel> = ArrayList()
    private var rewardsList: MutableList<OrderGivxRewardModel> = ArrayList()
    private var benefitAndOfferList: MutableList<OrderGivxRewardModel> = ArrayList()
    private lateinit var basketID: String

    /**
     * Handles a loaded cart. A null or empty product list shows the empty-cart layout and resets
     * the stored cart count to 0.
     */
    private fun getCartSuccess(cartSuccessResponse: CartResponse) {
        trackViewCartAnalytics(cartSuccessResponse)
        Util.setPickUpBasket(cartSuccessResponse.isPickupBasket)

        val enableGooglePay = cartSuccessResponse.enableGooglePay
        if (enableGooglePay) {
            possiblyShowGooglePayButton()
        } else {
            binding?.cartGooglePayLayout?.cartGooglePayLayoutParentView?.visibility =
            View.GONE
        }

        if (cartSuccessResponse.productItems != null && cartSuccessResponse.productItems.isNotEmpty()) {
            binding?.emptyCartParentLayout?.visibility = View.GONE
            binding?.cartParentLayout?.visibility = View.VISIBLE
            binding?.errorLayout?.errorLayoutParentView?.visibility = View.GONE
            PreferenceHelper.setCartCount(cartSuccessResponse.productItems.size)

            cartResponse = cartSuccessResponse
            basketID = cartSuccessResponse.basketId.toStringOrEmpty()
            // Guest users keep the basket ID in preferences. Signed-in users clear that stored
            // guest ID and cache the basket ID under "basketID" instead.
            if(PreferenceHelper.isGuestUser){
                PreferenceHelper.setGuestUserBasketID(basketID)
            } else {
                PreferenceHelper.setGuestUserBasketID("")
                CacheManager.instance()?.put("basketID",basketID)
            }

            // The product list is only built once the action bar is set; otherwise it is skipped
            // for this response.
            if (null != actionBar) {
                addProductDetails(cartProductList = cartSuccessResponse.productItems)
            }
            updateDiscount(cartResponse = cartSuccessResponse)
            showGiftMsg(cartResponse = cartSuccessResponse)
            updateSubTotal(cartResponse = cartSuccessResponse)

            updatePaymentCTA(cartResponse = cartSuccessResponse)

            validateEGiftCardAvailableInCartAndHideAfterPay(cartSuccessResponse)

        } else {
            binding?.emptyCartParentLayout?.visibility = View.VISIBLE
            emptyCartSliderApi()
            binding?.cartParentLayout?.visibility = View.GONE
            binding?.errorLayout?.errorLayoutParentView?.visibility = View.GONE

            binding?.emptyCartStartShoppingLabel?.setOnClickListener(this)
            binding?.emptyCartStartShoppingDoubleArrow?.setOnClickListener(this)

            binding?.emptyCartViewVWishlistLabel?.setOnClickListener(this)
            binding?.emptyCartViewVWishlistDoubleArrow?.setOnClickListener(this)

            PreferenceHelper.setCartCount(0)
            refreshMenu()
        }

        // The cart progress dialog is closed before the loyalty request, which shows its own
        // progress dialog.
        progressBar.dismiss()
        // Guest users never load loyalty data, so the benefits section stays hidden for them.
        if (!PreferenceHelper.isGuestUser) {
            getRewardCertificateAPICall()
        } else {
            binding?.benefitsAndOffersContainer?.visibility = View.GONE
        }
    }

    private fun getRewardCertificateAPICall() {
        if (Util.isInternetAvailable) {
            progressBar.showProgress(requireContext())
            makeApiCall(viewModel.loyaltyData,
                { loyaltySuccessResponse: LoyaltyStatusModel ->
                    loyaltyAPISuccessResponse(loyaltySuccessResponse)
                },
                { loyaltyErrorResponse: Result.Error ->
                    if (loyaltyErrorResponse.errorResponse?.error.isNullOrEmpty().not()) {
                        loyaltyAPIErrorResponse()
                    }
                })
        } else {
            // With no connection, an alert offers retry or cancel, and this fragment receives the
            // choice.
            Util.showAlertDialog(requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                36
            )
        }
    }

    private fun loyaltyAPISuccessResponse(loyaltySuccessResponse: LoyaltyStatusModel) {
        // During a loyalty outage the whole benefits and offers section is hidden, and neither
        // list is rebuilt.
        if (loyaltySuccessResponse.is_outage) {
            binding?.benefitsAndOffersContainer?.visibility = View.GONE
        } else {
            binding?.sessionMErrorLayoutInclude?.sessionMErrorLayoutIncludeParentView?.visibility = View.GONE
            binding?.cartEliteRecyclerView?.visibility = View.VISIBLE
            binding?.cartMyRewardsLabel?.visibility = View.VISIBLE
            binding?.redeemPointsBannerContainer?.visibility = View.VISIBLE
            binding?.cartRewardNeededPoints?.visibility = View.VISIBLE
            binding?.cartMyRewardsRecyclerView?.visibility = View.VISIBLE
            binding?.cartZallelorEliteLabel?.text = getString(R.string.benefits_and_offers)
            DiscoverFragment.setErrorInPoints(false)

            // The summary is rebuilt from scratch on each response so repeated loads don't
            // duplicate offers.
            offerSummaryResponse.clear()
            val user = loyaltySuccessResponse.user
            availablePoints = user.available_points

            if (user.offers != null && user.offers.isNotEmpty()) {
                for (offer in user.offers) {

                    // The end date is formatted as MM/dd/yy and then converted with
                    // stringToDateFormat. It stays null when the offer has no end date.
                    var redemptionDate: String? = null
                    offer?.redemption_end_date?.let {
                        redemptionDate =
                            DateFormat.format("MM/dd/yy", (it)).toString()
                    }
                    // This flag uses the same offer type that the rewards filter below matches.
                    val isFixDiscount = offer?.offer_type == "fixed_amount_discount"
                    offerSummaryResponse.add(
                        OrderGivxRewardModel(
                            "",
                            "",
                            0,
                            null,
                            null,
                            null,
                            0.0,
                            offer?.offer_id,
                            offer?.offer_type,
                            offer?.redemption_start_date,
                            offer?.redemption_end_date,
                            offer?.pos_discount_id,
                            offer?.name,
                            offer?.display_name,
                            offer?.amount,
                            offer?.autoActivate,
                            ArrayList(),
                            null,
                            isFixDiscount,
                            null,
                            null,
                            null,
                            redemptionDate.stringToDateFormat()
                        )
                    )
                }

                // Fixed-amount discounts are listed as rewards, digital fulfillments as benefits and offers
                rewardsList.clear()
                rewardsList = offerSummaryResponse.filter { it.offer_type == "fixed_amount_discount" }.toMutableList()
                updateRewardsList(rewardsListResponse = rewardsList)

                benefitAndOfferList.clear()
                benefitAndOfferList = offerSummaryResponse.filter { it.offer_type == "digital_fulfillment" }.toMutableList()
                // Auto-applied benefits are checked before the list is handed to the adapter.
                checkForAutoAppliedBenefit(benefitAndOfferList = benefitAndOfferList)
                updateBenefitAndOffersList(benefitAndOffersResponse = benefitAndOfferList)

            } else {
                updateRewardsList(rewardsListResponse = rewardsList)
                updateBenefitAndOffersList(benefitAndOffersResponse = benefitAndOfferList)
            }
            // Points are refreshed after both lists, using availablePoints set above.
            updatePointsBanner()
            binding?.benefitsAndOffersContainer?.visibility = View.VISIBLE
            // The BOPIS check runs after both a successful load and an error, using the last cart
            // response. That response may still be null.
            checkHasBOPISError(cartResponse)
        }
        // Dismissed on both the outage and the normal path.
        progressBar.dismiss()
    }

    /**
     * Shows the benefits error message and hides every reward and points view, including the
     * empty-rewards message.
     */
    private fun loyaltyAPIErrorResponse() {
        binding?.cartZallelorEliteLabel?.text = getString(R.string.error_benefits_and_offers)
        spannableText()
        binding?.sessionMErrorLayoutInclude?.sessionMErrorLayoutIncludeParentView?.visibility = View.VISIBLE
        binding?.cartEliteRecyclerView?.visibility = View.GONE
        binding?.cartMyRewardsLabel?.visibility = View.GONE
        binding?.redeemPointsBannerContainer?.visibility = View.GONE
        binding?.cartRewardNeededPoints?.visibility = View.GONE
        binding?.cartMyRewardsRecyclerView?.visibility = View.GONE
        binding?.cartMyRewardsEmptyMsg?.visibility = View.GONE
        progressBar.dismiss()
        checkHasBOPISError(cartResponse)
    }

}
