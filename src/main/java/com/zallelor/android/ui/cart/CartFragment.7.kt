package com.zallelor.android.ui.cart

import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.text.Spanned
import android.util.Log
import android.view.View
import com.zallelor.android.R
import com.zallelor.android.databinding.FragmentCartBinding
import com.zallelor.android.ui.account.model.CertificateApplyListener
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ISpinnerSelectedListener
import com.zallelor.android.ui.common.listener.ItemRemoveListener
import com.zallelor.android.ui.common.listener.UserInteractionListener
import com.zallelor.android.ui.common.viewmodel.AfterPayViewModel
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.decimalSetScale
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs

class CartFragment : BaseMVVmFragment<FragmentCartBinding>(), TextWatcher,
    ISpinnerSelectedListener, View.OnClickListener, UserInteractionListener,
    AlertDialogListener, ItemRemoveListener, CertificateApplyListener {


    private lateinit var viewModelAfterPay: AfterPayViewModel
    private var isAnyProductAvailableInBasket: Boolean = false


    /**
     * set cart data into view
     */
    private fun updateSubTotal(cartResponse: CartResponse?) {
        // With a null response, only the reward rows are hidden and setCartCountTitle still runs.
        // Subtotal, totals, shipping and tax keep their previous text.
        if (cartResponse != null) {
            Util.setPickUpBasket(cartResponse.isPickupBasket)

            cartResponse.productSubTotal?.toFloat()?.let {
                val subTotalValue: String =
                    getString(R.string.dollar) + it.decimalSetScale(2)
                binding?.cartSubTotal?.text = subTotalValue
                Log.d("TAG", "amount subTotalValue $subTotalValue")
            }
            val amount = cartResponse.cNonGCAmount
            val orderTotalValue: String =
                getString(R.string.dollar) + amount?.decimalSetScale(2)
            val amountValue = amount?.toDouble()

            // viewModelAfterPay is lateinit. Reading it before assignment would throw
            // UninitializedPropertyAccessException, so AfterPay eligibility is skipped until it is
            // set.
            if (::viewModelAfterPay.isInitialized && amountValue != null) {
                viewModelAfterPay.canEligibleAfterPay(amountValue)
            }
            amountValue?.let { installmentsCalculation(it) }

            binding?.cartTotal?.text = orderTotalValue

            // Only an exact zero disables Google Pay. A null amount is not equal to 0f, so it
            // leaves the button enabled.
            if (amount == 0f) {
                binding?.cartGooglePayLayout?.cartGooglePayLayoutParentView?.isEnabled = false
                binding?.cartGooglePayLayout?.cartGooglePayLayoutParentView?.alpha = 0.5f
            } else {
                binding?.cartGooglePayLayout?.cartGooglePayLayoutParentView?.isEnabled = true
                binding?.cartGooglePayLayout?.cartGooglePayLayoutParentView?.alpha = 1.0f

            }

            cartResponse.cNonGCAmount?.toFloat()?.let {
                CacheManager.instance()?.put("TOTAL_PRICE", it)
            }

            // This must be computed before the shipments block, which reads it to choose between
            // the shipping-method text and the gift-card text.
            isAnyProductAvailableInBasket =
                Util.findAnyProductAvailableInBasket(cartResponse)

            val cartShipments = cartResponse.shipments
            if (cartShipments != null) {
                // Only the first shipment feeds the cached defaults and the shown shipping. A
                // non-null list is read at index 0 without a size check, so it must hold at least
                // one entry.
                CacheManager.instance()
                    ?.put("DEFAULT_SHIPPING_ID", cartShipments[0].shipmentId.toString())
                val shippingMethod = cartShipments[0].shippingMethod
                if (shippingMethod != null) {
                    CacheManager.instance()
                        ?.put(
                            "DEFAULT_SHIPPING_METHOD_ID",
                            shippingMethod.id
                        )
                    if (isAnyProductAvailableInBasket) {
                        binding?.cartFreeShippingPassLabel?.text = shippingMethod.name
                    } else {
                        binding?.cartFreeShippingPassLabel?.visibility = View.VISIBLE
                        binding?.cartFreeShippingPassLabel?.text =
                            getString(R.string.giftCardShipping)
                    }


                }

                // When shippingTotal is null or prints as an empty string, the dollarCart format
                // is filled with "0.0".
                val shippingTotal =
                    if (cartShipments[0].shippingTotal != null &&
                        cartShipments[0].shippingTotal.toString() != ""
                    ) {
                        String.format(
                            getString(R.string.dollarCart), cartShipments[0].shippingTotal?.let {
                                // The value goes through toString into BigDecimal so that float
                                // binary noise is not carried over. RoundingMode.DOWN truncates
                                // rather than rounds, so 5.999 shows as 5.99.
                                BigDecimal(it.toString()).setScale(2, RoundingMode.DOWN)
                            }
                        )
                    } else {
                        String.format(getString(R.string.dollarCart), "0.0")
                    }

                if (isAnyProductAvailableInBasket) {
                    if (shippingTotal.isEmpty()) {
                        binding?.cartFreeShipping?.text = "0.0"
                    } else {
                        binding?.cartFreeShipping?.text = shippingTotal
                    }
                } else {
                    binding?.cartFreeShipping?.visibility = View.VISIBLE
                    binding?.cartFreeShipping?.text = getString(R.string.giftCardDelivery)
                }
            }


            val cartTaxTotal = cartResponse.taxTotal?.let {
                getString(R.string.dollar) + it.decimalSetScale(2)
            }

            if (cartResponse.taxTotal != null) {
                binding?.cartTaxAmountTextView?.text = "$cartTaxTotal"
            } else {
                binding?.cartTaxAmountTextView?.text = getString(R.string.zeroAmout)
            }
        }



        // This runs even when cartResponse is null. The reward rows are shown only for a non-null,
        // non-zero c_smDiscount and are hidden otherwise.
        if (cartResponse?.c_smDiscount != null) {
            if (cartResponse.c_smDiscount != 0f) {
                binding?.cartRewardCertificateLabel?.visibility = View.VISIBLE
                binding?.cartRewardCertificate?.visibility = View.VISIBLE
                val string = SpannableString(
                    Html.fromHtml(
                        java.lang.String.format(
                            getString(R.string.rewardCertificateOff),
                            BigDecimal(cartResponse.c_smDiscount.toString()).setScale(
                                2,
                                RoundingMode.DOWN
                            )
                        ), Html.FROM_HTML_MODE_LEGACY
                    )
                )
                val span = StyleSpan(Typeface.BOLD)
                // Bolds everything from character 11 to the end of the formatted label. If the
                // formatted text is ever shorter than 11 characters, setSpan throws
                // IndexOutOfBoundsException.
                string.setSpan(span, 11, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding?.cartRewardCertificateLabel?.text = string
                // abs drops the sign so that only minusDollar supplies the minus. A discount of
                // -10.5 shows as the minusDollar text followed by 10.50.
                val rewardAmount =
                    "${getString(R.string.minusDollar)}${
                        BigDecimal(
                            abs(cartResponse.c_smDiscount).toString()
                        ).setScale(2, RoundingMode.DOWN)
                    }"
                binding?.cartRewardCertificate?.text = rewardAmount
            } else {
                binding?.cartRewardCertificateLabel?.visibility = View.GONE
                binding?.cartRewardCertificate?.visibility = View.GONE
            }
        } else {
            binding?.cartRewardCertificateLabel?.visibility = View.GONE
            binding?.cartRewardCertificate?.visibility = View.GONE
        }



        val giftCardModel = Util.checkBasketHasGiftCard(cartResponse)
        // A null model leaves the promo views in whatever state they already had.
        if (giftCardModel != null) {
            if (giftCardModel.hasGiftCard) {
                // A gift card in the basket dims the promo and gift-card-balance views to half
                // opacity and blocks promo entry and the balance check. The else branch restores
                // both.
                binding?.promoParent?.checkOutPromoCodeTextView?.alpha = 0.5f
                binding?.promoParent?.checkOutPromoCodeTextInputlayout?.alpha = 0.5f
                binding?.promoParent?.checkOutPromoCodeTextInputlayout?.alpha = 0.5f
                binding?.promoParent?.checkoutPinLayout?.alpha = 0.5f
                binding?.promoParent?.checkoutPromoCodeErrorMsg?.alpha = 0.5f
                binding?.promoParent?.checkoutPinLayout?.alpha = 0.5f
                binding?.promoParent?.checkGiftCardBalance?.alpha = 0.5f
                binding?.promoParent?.checkOutPromoCodeEditText?.isEnabled = false
                binding?.promoParent?.checkGiftCardBalance?.isClickable = false
            } else {
                binding?.promoParent?.checkOutPromoCodeTextView?.alpha = 1.0f
                binding?.promoParent?.checkOutPromoCodeTextInputlayout?.alpha = 1.0f
                binding?.promoParent?.checkOutPromoCodeTextInputlayout?.alpha = 1.0f
                binding?.promoParent?.checkoutPinLayout?.alpha = 1.0f
                binding?.promoParent?.checkoutPromoCodeErrorMsg?.alpha = 1.0f
                binding?.promoParent?.checkoutPinLayout?.alpha = 1.0f
                binding?.promoParent?.checkGiftCardBalance?.alpha = 1.0f
                binding?.promoParent?.checkOutPromoCodeEditText?.isEnabled = true
                binding?.promoParent?.checkGiftCardBalance?.isClickable = true
            }
        }

        setCartCountTitle(cartResponse)

    }



}
