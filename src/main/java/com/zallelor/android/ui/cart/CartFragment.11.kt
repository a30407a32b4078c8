package com.zallelor.android.ui.cart

import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.ActionBar
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zallelor.android.R
import com.zallelor.android.data.models.ApplyCouponRequest
import com.zallelor.android.databinding.FragmentCartBinding
import com.zallelor.android.ui.account.model.CertificateApplyListener
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.cart.models.Coupon
import com.zallelor.android.ui.cart.models.RemoveCouponRequest
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ISpinnerSelectedListener
import com.zallelor.android.ui.common.listener.ItemRemoveListener
import com.zallelor.android.ui.common.listener.UserInteractionListener
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.toJsonElement

class CartFragment : BaseMVVmFragment<FragmentCartBinding>(), TextWatcher,
    ISpinnerSelectedListener, View.OnClickListener, UserInteractionListener, AlertDialogListener,
    ItemRemoveListener, CertificateApplyListener {

    /**
     * Must be initialized before either coupon call, or the lateinit access throws.
     */
    private lateinit var progressBar: DialogUtils
    /**
     * Stays null until the cart first loads; both coupon calls do nothing while it is null.
     */
    private var cartResponse: CartResponse? = null
    /**
     * Index into couponItems of the coupon that removeCouponAPICall sends.
     */
    private var selectedPromoCodePosition: Int = 0
    private var actionBar: ActionBar? = null

    // Removes the selected promo code from the basket; without a connection a retry alert is shown.
    private fun removeCouponAPICall() {
        if (Util.isInternetAvailable()) {
            // Without a basket id nothing is sent and no progress dialog is shown.
            if (cartResponse != null && cartResponse!!.basketId != null) {
                cartResponse?.let { cartResponseTemp ->
                    cartResponseTemp.basketId?.let { basketId ->
                        val removeCouponRequest = RemoveCouponRequest(
                            Coupon(
                                cartResponseTemp.couponItems?.get(selectedPromoCodePosition)?.couponItemId.toString()
                            ),
                            "REMOVE_COUPON",
                            basketId
                        )
                        progressBar.showProgress(requireActivity())
                        makeApiCall(
                            viewModel.removeCoupon(removeCouponRequest),
                            {
                                // The stored response is replaced before the UI refresh, so later
                                // remove calls index the new coupon list.
                                cartResponse = it
                                updateDiscount(it)
                                updateSubTotal(it)
                                it.productItems?.let { cartProductList ->
                                    if (actionBar != null) {
                                        addProductDetails(cartProductList)
                                    }
                                }
                                // After removal the promo and gift inputs are emptied.
                                hideErrorMessageForPromoGiftCard(false)
                                binding?.promoParent?.checkOutPromoCodeEditText?.setText("")
                                binding?.promoParent?.checkoutGiftNo?.setText("")
                                progressBar.dismiss()
                            },
                            { error ->
                                if (error.errorResponse?.error?.isNotEmpty() == true) {
                                    binding?.promoParent?.checkoutPromoCodeErrorMsg?.visibility =
                                        View.VISIBLE
                                    // Every "400" substring is stripped from the server message,
                                    // so "400 Coupon expired" is shown as " Coupon expired".
                                    binding?.promoParent?.checkoutPromoCodeErrorMsg?.text =
                                        error.errorResponse?.error?.replace(
                                            "400",
                                            ""
                                        )
                                    binding?.promoParent?.checkOutPromoCodeTextInputlayout?.setBackgroundResource(
                                        R.drawable.btn_solid_white_border_red
                                    )
                                    binding?.promoParent?.errorIcon?.visibility = View.VISIBLE
                                    // Apply stays disabled after a rejected code.
                                    binding?.promoParent?.checkoutPromoCodeApply?.setEnabledState(
                                        false
                                    )
                                }
                            })
                    }
                }
            }
        } else {
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                19
            )
        }
    }

    // Applies the promo code typed by the user to the basket; without a connection a retry alert is shown.
    private fun applyCouponAPICall() {
        if (Util.isInternetAvailable()) {
            // Without a basket id nothing is sent and no progress dialog is shown.
            if (cartResponse != null && cartResponse!!.basketId != null) {
                cartResponse?.let { cartResponseTemp ->
                    cartResponseTemp.basketId?.let { basketId ->
                        val applyCouponRequest = ApplyCouponRequest(
                            com.zallelor.android.data.models.Coupon(binding?.promoParent?.checkOutPromoCodeEditText?.text.toString()),
                            "APPLY_COUPON",
                            basketId
                        )
                        progressBar.showProgress(requireActivity())
                        makeApiCall(
                            viewModel.applyCoupon(Gson().toJson(applyCouponRequest).toJsonElement() as JsonObject),
                            { response ->
                                cartResponse = response
                                response.productItems?.let { cartProductList ->
                                    if (actionBar != null) {
                                        addProductDetails(cartProductList)
                                    }
                                }
                                updateDiscount(response)
                                updateSubTotal(response)
                                progressBar.dismiss()
                            },
                            { error ->
                                progressBar.dismiss()
                                // An empty or missing error message leaves the promo section only
                                // without the spinner.
                                if (error.errorResponse?.error?.isNotEmpty() == true) {
                                    binding?.promoParent?.checkoutPromoCodeErrorMsg?.visibility =
                                        View.VISIBLE
                                    // Every "400" substring is stripped from the server message,
                                    // so "400 Invalid code" is shown as " Invalid code".
                                    binding?.promoParent?.checkoutPromoCodeErrorMsg?.text =
                                        error.errorResponse?.error?.replace(
                                            "400",
                                            ""
                                        )
                                    binding?.promoParent?.errorIcon?.visibility = View.VISIBLE
                                    binding?.promoParent?.checkOutPromoCodeTextInputlayout?.setBackgroundResource(
                                        R.drawable.btn_solid_white_border_red
                                    )
                                    binding?.promoParent?.checkoutPromoCodeApply?.setEnabledState(
                                        false
                                    )
                                }
                            }
                        )
                    }
                }
            }
        } else {
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                18
            )
        }
    }

}
