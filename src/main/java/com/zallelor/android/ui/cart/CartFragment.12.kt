package com.zallelor.android.ui.cart

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.google.gson.JsonObject
import com.zallelor.android.R
import com.zallelor.android.data.models.givexmodels.GivexRequest
import com.zallelor.android.data.models.givexmodels.Payment
import com.zallelor.android.data.models.givexmodels.PaymentInformation
import com.zallelor.android.data.models.givexmodels.SessionMOffer
import com.zallelor.android.data.models.givexmodels.SessionMOfferRemoveRequest
import com.zallelor.android.data.models.givexmodels.SessionMOfferRequest
import com.zallelor.android.data.models.givexmodels.SessionMRemoveOffer
import com.zallelor.android.data.models.googlepaymodel.GooglePayRequest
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
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.toJsonObject
import android.text.TextWatcher
import android.view.View

/**
 * Passes itself as the dialog, spinner, removal and certificate listener to the calls below, so
 * callbacks return to this fragment.
 */
class CartFragment : BaseMVVmFragment<FragmentCartBinding>(), TextWatcher, ISpinnerSelectedListener,
    View.OnClickListener, UserInteractionListener, AlertDialogListener, ItemRemoveListener, CertificateApplyListener {

    private var cartResponse: CartResponse? = null

    private var isGiftCard: Boolean = false

    private var certificateAction: String = ""

    lateinit var progressBar: DialogUtils

    private var isGooglePay = false

    private lateinit var cartListType: String

    /**
     * API calling on google pay payment successful
     */
    private fun googlePayTransaction(googlePayRequest: GooglePayRequest) {
        // Skipped when detached, since requireActivity() and requireContext() would throw without
        // a host activity.
        if (activity != null) {
            progressBar.showProgress(requireActivity())

            // Both outcomes clear the Google Pay flag, both in memory and in CacheManager, and
            // make the Google Pay view clickable again. Only success zeroes the cart count and
            // opens order confirmation with the result as "orderDetail".
            makeApiCall(getViewModel().googlePayAPICall(googlePayRequest), success = {
                progressBar.dismiss()
                isGooglePay = false
                CacheManager.instance()?.put("GOOGLE_PAY_FLAG", isGooglePay)
                binding?.cartGooglePayLayout?.cartGooglePayLayoutParentView?.isClickable = true
                PreferenceHelper.setCartCount(0)
                view?.findNavController()?.navigate(R.id.navToOrderConfirmation, bundleOf("orderDetail" to it))
            }, failure = {
                progressBar.dismiss()
                isGooglePay = false
                CacheManager.instance()?.put("GOOGLE_PAY_FLAG", isGooglePay)
                binding?.cartGooglePayLayout?.cartGooglePayLayoutParentView?.isClickable = true
                it.errorResponse?.error?.replace("400", "")?.let { error ->
                    Util.showAlertDialog(requireContext(),
                        getString(R.string.alert), error,
                        getString(R.string.ok), "", this, 0)
                }
            })
        }
    }

    /**
     * Apply gift cards or session m offers
     */
    private fun applyGiftCardOrOffersAPICall(isSessionMOffer: Boolean, rewardOrOfferData: OrderGivxRewardModel?) {
        if (Util.isInternetAvailable()) {
            var json: JsonObject? = null
            if (isSessionMOffer) {
                // Only the exact action "APPLY" builds an apply request. Any other value,
                // including empty, builds a removal by offer id.
                json = if (certificateAction.isNotEmpty() && certificateAction == "APPLY") {
                    // With no basket id, json stays null and no request is sent.
                    cartResponse?.basketId?.let { basketId ->
                        val sessionMOfferRequest = SessionMOfferRequest("APPLY_SESSIONM_OFFER",
                            basketId, SessionMOffer(rewardOrOfferData?.amount?.toDouble(), rewardOrOfferData?.offer_id, rewardOrOfferData?.name, rewardOrOfferData?.offer_type))
                        sessionMOfferRequest.toJsonObject()
                    }
                } else {
                    cartResponse?.basketId?.let { basketId ->
                        val sessionMRemoveOfferRequest = SessionMOfferRemoveRequest("REMOVE_SESSIONM_OFFER",
                            basketId, SessionMRemoveOffer(rewardOrOfferData?.offer_id))
                        sessionMRemoveOfferRequest.toJsonObject()
                    }
                }
            } else {
                cartResponse?.basketId?.let {
                    // Gift certificate number and PIN are read from the promo fields with
                    // surrounding whitespace trimmed.
                    val request = GivexRequest(
                        "ADD_PAYMENT", it,
                        Payment(
                            PaymentInformation("GIFT_CERTIFICATE",
                                binding?.promoParent?.checkoutGiftNo?.text?.trim().toString(),
                                binding?.promoParent?.checkOutPromoCodeEditText?.text?.trim().toString())))
                    json = request.toJsonObject()
                }
            }
            progressBar.showProgress(requireActivity())
            json?.let {
                // On success the returned cart replaces cartResponse, and discount, gift message
                // and subtotal are redrawn from it.
                makeApiCall(getViewModel().applyGiftCardOrOffer(it), success = { success ->
                    cartResponse = success
                    updateDiscount(success)
                    showGiftMsg(success)
                    updateSubTotal(success)

                    if (cartListType == "REWARD") {
                        // cartListType is lateinit and must be set before this runs. Values other
                        // than "REWARD" and "BENEFIT" refresh neither list.
                        notifyRewardListAppliedItem()
                    } else if (cartListType == "BENEFIT") {
                        notifyBenefitAndOffersListAppliedItem()
                    }

                    progressBar.dismiss()
                }, failure = {
                    it.errorResponse?.error?.let { error ->
                        if (error.isNotEmpty()) {
                            // Offer actions that are not gift cards report errors in a modal
                            // dialog. Gift card errors are shown inline on the promo fields.
                            if (certificateAction.isNotEmpty() && !isGiftCard) {
                                Util.showAlertDialog(requireContext(), getString(R.string.alert), Util.removeErrorCodeFromMessage(it.errorResponse?.error), getString(R.string.ok), "", this, 0)
                            } else {
                                binding?.promoParent?.checkoutPromoCodeErrorMsg?.visibility = View.VISIBLE
                                // "400" is removed from the server text before it is shown.
                                binding?.promoParent?.checkoutPromoCodeErrorMsg?.text = it.errorResponse?.error?.replace("400", "")
                                binding?.promoParent?.checkOutPromoCodeTextInputlayout?.setBackgroundResource(R.drawable.btn_solid_white_border_red)
                                binding?.promoParent?.errorIcon?.visibility = View.VISIBLE

                                binding?.promoParent?.pinErrorIcon?.visibility = View.VISIBLE
                                binding?.promoParent?.checkoutPinLayout?.setBackgroundResource(R.drawable.btn_solid_white_border_red)

                                // Both fields are outlined in red and Apply is disabled.
                                binding?.promoParent?.checkoutPromoCodeApply?.setEnabledState(false)
                                binding?.cartMyRewardsRecyclerView?.adapter?.notifyItemChanged(0)
                            }
                        }
                    }
                    progressBar.dismiss()
                })
            }
        } else {
            // Request code 20 lets the dialog callback recognise the retry prompt. Other dialogs
            // here use 0.
            Util.showAlertDialog(requireContext(), getString(R.string.alert),
                getString(R.string.no_internet_connection), getString(R.string.retry), getString(R.string.cancel), this, 20)
        }

    }
}
