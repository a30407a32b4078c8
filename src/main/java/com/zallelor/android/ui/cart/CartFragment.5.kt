package com.zallelor.android.ui.cart

import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallelor.android.R
import com.zallelor.android.databinding.FragmentCartBinding
import com.zallelor.android.ui.account.model.CertificateApplyListener
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.cart.models.CouponItemsItem
import com.zallelor.android.ui.cart.models.PaymentIntrument
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ISpinnerSelectedListener
import com.zallelor.android.ui.common.listener.ItemRemoveListener
import com.zallelor.android.ui.common.listener.UserInteractionListener
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.decimalSetScale
import java.math.BigDecimal
import java.math.RoundingMode

@Suppress("DEPRECATION")
class CartFragment : BaseMVVmFragment<FragmentCartBinding>(), TextWatcher,
    ISpinnerSelectedListener, View.OnClickListener, UserInteractionListener, AlertDialogListener,
    ItemRemoveListener, CertificateApplyListener {

    lateinit var progressBar: DialogUtils
    private var cartResponse: CartResponse? = null
    private var giftPaymentInstruments: MutableList<PaymentIntrument>? = null
    private var couponCodeItems: MutableList<CouponItemsItem>? = null
    private var promoCodeAdapter: PromoCodeListAdapter? = null
    private var giftAdapter: GiftCardListAdapter? = null
    private var isPromoViewExpanded: Boolean = false

    private fun updateDiscount(cartResponse: CartResponse?) {
        couponCodeItems?.clear()
        Util.setPickUpBasket(cartResponse?.isPickupBasket)
        cartResponse?.couponItems?.let {
            // The cast keeps the response's own list rather than a copy, so the clear() on the
            // next call empties this list.
            couponCodeItems = it as MutableList<CouponItemsItem>
            couponCodeItems?.let { it1 ->
                setupPromoCodeRecyclerView(it1)
            }
            hideErrorMessageForPromoGiftCard(false)
            binding?.promoParent?.checkOutPromoCodeEditText?.setText("")
            binding?.promoParent?.checkoutGiftNo?.setText("")
            displayPromoCode(cartResponse)

        } ?: let {
            binding?.promoParent?.promoCodeRecyclerView?.visibility = View.GONE
            displayPromoCode(cartResponse)
        }
    }

    private fun displayPromoCode(cartResponse: CartResponse?) {
        cartResponse?.orderPriceAdjustments?.let { data ->
            if (data.any { it.couponCode != null }) {
                // Only the first adjustment that carries a coupon code is shown, even when several
                // do.
                val item = data.first { it.couponCode != null }
                binding?.cartPromoCodeLabel?.visibility = View.VISIBLE
                binding?.cartPromoCode?.visibility = View.VISIBLE
                var html = String.format(getString(R.string.promoCodeOff), item.couponCode)
                val boldLabel = SpannableString(Html.fromHtml(html, 0))
                // The bold span starts at character 11 of the rendered label and runs to its end,
                // so the rendered label must be at least 11 characters long or setSpan throws.
                boldLabel.setSpan(StyleSpan(Typeface.BOLD), 11, boldLabel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding?.cartPromoCodeLabel?.text = boldLabel
                item.price?.let {
                    // The sign is dropped and the value is cut, not rounded, to two decimals, then
                    // the minus prefix is added: a price of -5.129 becomes 5.129 and then 5.12.
                    val couponPrice = getString(R.string.minusDollar) + BigDecimal(
                        Math.abs(
                            it.toFloat()
                        ).toString()
                    ).setScale(2, RoundingMode.DOWN).toString()
                    binding?.cartPromoCode?.text = couponPrice
                }
            } else {
                hidePromoCodeView()
            }
        } ?: let {
            hidePromoCodeView()
        }
    }

    private fun hidePromoCodeView() {
        binding?.cartPromoCodeLabel?.visibility = View.GONE
        binding?.cartPromoCode?.visibility = View.GONE
    }

    private fun setupPromoCodeRecyclerView(couponItemsItems: List<CouponItemsItem>) {
        if (couponItemsItems.isNotEmpty()) {
            binding?.promoParent?.promoCodeRecyclerView?.visibility = View.VISIBLE
            // A non-empty list collapses the promo entry area before its enabled state is
            // recomputed.
            isPromoViewExpanded = false
            enableOrDisablePromoGiftCardView()
        } else {
            binding?.promoParent?.promoCodeRecyclerView?.visibility = View.GONE
        }
        // The layout manager and adapter are replaced on every call, including for an empty list,
        // so rows from an earlier response are not left showing.
        binding?.promoParent?.promoCodeRecyclerView?.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding?.promoParent?.promoCodeRecyclerView?.isNestedScrollingEnabled = false
        promoCodeAdapter = PromoCodeListAdapter(couponItemsItems, cartResponse, this)
        binding?.promoParent?.promoCodeRecyclerView?.adapter = promoCodeAdapter
    }

    private fun showGiftMsg(cartResponse: CartResponse?) {
        // While giftPaymentInstruments is null, the clear, the adds and the recycler setup below
        // all do nothing.
        giftPaymentInstruments?.clear()
        if (cartResponse?.paymentInstruments != null) {
            val totalGiftCodeItems = cartResponse.paymentInstruments.size
            for (i in 0 until totalGiftCodeItems) {
                // Only gift certificate instruments are listed; other payment methods are skipped.
                if (cartResponse.paymentInstruments[i].paymentMethodId == "GIFT_CERTIFICATE") {
                    giftPaymentInstruments?.add(cartResponse.paymentInstruments[i])
                }
            }
            giftPaymentInstruments?.let {
                if (it.isNotEmpty()) {
                    setupGiftCardRecyclerView(it)
                    binding?.giftCardLabel?.visibility = View.VISIBLE
                    binding?.giftCardLabel?.text = String.format(
                        getString(R.string.certificateApplied),
                        cartResponse.cGCAmount?.decimalSetScale(2)
                    )
                    binding?.giftCardAmount?.visibility = View.VISIBLE
                    val giftCardPrice = getString(R.string.minusDollar) + cartResponse.cGCAmount?.decimalSetScale(2)
                    binding?.giftCardAmount?.text = giftCardPrice
                } else {
                    // An empty list is still bound so cards removed from the cart drop out of the
                    // view.
                    setupGiftCardRecyclerView(it)
                    binding?.giftCardLabel?.visibility = View.GONE
                    binding?.giftCardAmount?.visibility = View.GONE
                }
            }

        } else {
            giftPaymentInstruments?.let {
                setupGiftCardRecyclerView(it)
            }
            binding?.giftCardLabel?.visibility = View.GONE
            binding?.giftCardAmount?.visibility = View.GONE

        }
        // Errors and both input fields are reset whether or not any gift certificate was found.
        hideErrorMessageForPromoGiftCard(false)
        binding?.promoParent?.checkOutPromoCodeEditText?.setText("")
        binding?.promoParent?.checkoutGiftNo?.setText("")
    }

    private fun setupGiftCardRecyclerView(paymentInstruments: MutableList<PaymentIntrument>) {
        if (paymentInstruments.isNotEmpty()) {
            binding?.promoParent?.giftCardRecyclerView?.visibility = View.VISIBLE
            isPromoViewExpanded = false
            enableOrDisablePromoGiftCardView()
        } else {
            binding?.promoParent?.giftCardRecyclerView?.visibility = View.GONE
        }
        binding?.promoParent?.giftCardRecyclerView?.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding?.promoParent?.giftCardRecyclerView?.isNestedScrollingEnabled = false
        giftAdapter = GiftCardListAdapter(paymentInstruments, this)
        binding?.promoParent?.giftCardRecyclerView?.adapter = giftAdapter
    }

    private fun showAlertMsg(statusCode: Int, msg: String) {
        Util.showAlertDialog(
            requireContext(),
            getString(R.string.oops),
            msg,
            "",
            getString(R.string.ok),
            this,
            statusCode
        )
    }

    private fun getCartAPICall() {
        // The progress dialog is shown only when online; when offline a retry dialog appears and
        // the method returns before any request is made.
        if (Util.isInternetAvailable()) progressBar.showProgress(requireActivity())
        else {
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                22
            )
            return
        }
        makeApiCall(
            viewModel.getCart(), { cartSuccessResponse: CartResponse ->
                getCartSuccess(cartSuccessResponse)
            }, {
                // The progress dialog is dismissed and the alert shown only when the error
                // response carries a non-empty error.
                if (!it.errorResponse?.error.isNullOrEmpty()) {
                    progressBar.dismiss()
                    showAlertMsg(1, "Unable to get cart items. Please try again later.")
                }
            }
        )
    }

}
