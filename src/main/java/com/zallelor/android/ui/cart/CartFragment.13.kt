package com.zallelor.android.ui.cart

import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallelor.android.R
import com.zallelor.android.data.models.givexdelete.DeleteGivexRequest
import com.zallelor.android.data.models.givexdelete.Payment
import com.zallelor.android.data.models.googlepaymodel.GooglePayRequest
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentCartBinding
import com.zallelor.android.ui.account.model.CertificateApplyListener
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.cart.models.PaymentIntrument
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.ISpinnerSelectedListener
import com.zallelor.android.ui.common.listener.ItemRemoveListener
import com.zallelor.android.ui.common.listener.UserInteractionListener
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.PaymentsUtil
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.hideKeyboard

class CartFragment : BaseMVVmFragment<FragmentCartBinding>(), TextWatcher,
    ISpinnerSelectedListener, View.OnClickListener, UserInteractionListener, AlertDialogListener,
    ItemRemoveListener, CertificateApplyListener {

    private var cartResponse: CartResponse? = null
    private var selectedPromoCodePosition = 0
    private var selectedGiftCardPosition = 0
    private var giftPaymentInstruments: List<PaymentIntrument>? = null
    private var isGiftCard: Boolean = false
    lateinit var progressBar: DialogUtils

    private lateinit var paymentsClient: PaymentsClient

    private val loadPaymentDataRequestCode = 0

    private fun possiblyShowGooglePayButton() {
        val isReadyToPayJson = PaymentsUtil.isReadyToPayRequest() ?: return
        val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString())

        // The call to isReadyToPay is asynchronous and returns a Task. We need to provide an
        // OnCompleteListener to be triggered when the result of the call is known.
        val task = paymentsClient.isReadyToPay(request)
        task.addOnCompleteListener { completedTask ->
            try {
                // getResult rethrows ApiException, which is only logged. A null result is skipped,
                // and the button is only ever shown here, never hidden.
                completedTask.getResult(ApiException::class.java)?.let(::setGooglePayAvailable)
            } catch (exception: ApiException) {
                exception.printStackTrace()
            }
        }
    }

    private fun setGooglePayAvailable(available: Boolean) {

        if (available) {
            binding?.cartGooglePayLayout?.cartGooglePayLayoutParentView?.visibility = VISIBLE
        }
    }

    fun requestPayment() {
        // Taps on the button are blocked while a payment is in progress; onResume makes it
        // clickable again only when GOOGLE_PAY_FLAG is absent.
        binding?.cartGooglePayLayout?.cartGooglePayLayoutParentView?.isClickable = false
        // TOTAL_PRICE must be cached as a Float; a missing value makes this cast throw.
        val totalPrice = CacheManager.instance()?.get("TOTAL_PRICE") as Float
        val paymentDataRequestJson = PaymentsUtil.getPaymentDataRequest(totalPrice.toString())
            ?: return
        val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())

        // The result reaches the activity's onActivityResult with loadPaymentDataRequestCode (0),
        // not this fragment.
        AutoResolveHelper.resolveTask(
            paymentsClient.loadPaymentData(request), requireActivity(), loadPaymentDataRequestCode
        )
    }

    override fun onStop() {
        super.onStop()
        // The cart-active flag is true only between onResume and onStop; refreshMenu runs after
        // each change so the menu reflects it.
        PreferenceHelper.setCartActiveState(false)
        refreshMenu()
    }

    override fun onRefresh() {
        // Reloads only while attached and on screen; a refresh at any other time is dropped.
        if (isAdded && isVisible) {
            loadView()
        }
    }

    /**
     * statusCode is the code handed to Util.showAlertDialog; the positive (retry) button reruns
     * the call that raised the dialog. For example, 21 comes from deleteGiftCardAPICall and leads
     * back into it.
     */
    override fun onPositiveButtonClick(statusCode: Int) {
        when (statusCode) {
            18 -> applyCouponAPICall()
            19 -> removeCouponAPICall()
            20 -> if (isGiftCard) applyGiftCardOrOffersAPICall(false) else applyGiftCardOrOffersAPICall(
                true
            )
            21 -> deleteGiftCardAPICall()
            23 -> updateAPICall()
            36 -> getRewardCertificateAPICall()
            1, 22 -> getCartAPICall()
            else -> {}
        }
    }

    override fun onNegativeButtonClick(statusCode: Int) {
        when (statusCode) {
            // Code 2 falls back to the product items already held in cartResponse. Every other
            // code hides both cart layouts and shows the error layout instead.
            2 -> {
                cartResponse?.productItems?.let { addProductDetails(cartProductList = it) }
                progressBar.dismiss()
            }
            else -> {
                binding?.emptyCartParentLayout?.visibility = GONE
                binding?.cartParentLayout?.visibility = GONE
                binding?.errorLayout?.errorLayoutParentView?.visibility = VISIBLE
                progressBar.dismiss()
            }
        }
    }

    private fun deleteGiftCardAPICall() {
        if (Util.isInternetAvailable()) {
            // selectedGiftCardPosition must be a valid index into giftPaymentInstruments;
            // onGiftItemRemoveClick sets it before this call.
            val paymentId = giftPaymentInstruments?.get(selectedGiftCardPosition)?.paymentInstrumentId
            paymentId?.let {
                var paymentRequest: DeleteGivexRequest? = null
                val basketId = cartResponse?.basketId
                if (basketId != null) {
                    paymentRequest = DeleteGivexRequest(
                        "DELETE_PAYMENT",
                        basketId, Payment(
                            giftPaymentInstruments!![selectedGiftCardPosition].paymentInstrumentId
                        )
                    )
                }
                progressBar.showProgress(requireActivity())
                paymentRequest?.let {
                    makeApiCall(viewModel.deleteGiftCard(it),
                        success = {
                            cartResponse = it
                            showGiftMsg(it)
                            updateSubTotal(it)
                            hideErrorMessageForPromoGiftCard(false)
                            binding?.promoParent?.checkOutPromoCodeEditText?.setText("")
                            binding?.promoParent?.checkoutGiftNo?.setText("")
                            progressBar.dismiss()
                        },
                        failure = {
                            it.errorResponse?.let {
                                value ->
                                if (value.error?.isNotEmpty() == true) {
                                    binding?.promoParent?.checkoutPromoCodeErrorMsg?.visibility =
                                        VISIBLE
                                    binding?.promoParent?.checkoutPromoCodeErrorMsg?.text =
                                        value.error?.replace("400", "" )
                                    binding?.promoParent?.checkOutPromoCodeTextInputlayout
                                        ?.setBackgroundResource(R.drawable.btn_solid_white_border_red)
                                    binding?.promoParent?.errorIcon?.visibility = VISIBLE
                                    binding?.promoParent?.pinErrorIcon?.visibility = VISIBLE
                                    binding?.promoParent?.checkoutPinLayout?.setBackgroundResource(R.drawable.btn_solid_white_border_red)
                                    binding?.promoParent?.checkoutPromoCodeApply?.setEnabledState(
                                        false
                                    )
                                }
                            }
                            progressBar.dismiss()
                        })
                }
            }
        } else {
            // Passing 21 makes Retry re-enter deleteGiftCardAPICall through onPositiveButtonClick,
            // still using the stored selectedGiftCardPosition.
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.retry),
                getString(R.string.cancel),
                this,
                21
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // show the action bar and hide the bottom navigation
        (activity as AppCompatActivity).supportActionBar?.show()

        PreferenceHelper.setCartActiveState(true)
        refreshMenu()
        // The bottom navigation is hidden here and is not restored by this fragment.
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = GONE

        // When GOOGLE_PAY_FLAG is true, GOOGLE_PAY_REQUEST must hold a GooglePayRequest or the
        // cast throws. If the flag is present but false, nothing runs and the button stays
        // non-clickable. Only an absent flag re-enables it.
        if(CacheManager.instance()?.get("GOOGLE_PAY_FLAG") != null){
            if(CacheManager.instance()?.get("GOOGLE_PAY_FLAG") as Boolean){
                googlePayTransaction(CacheManager.instance()?.get("GOOGLE_PAY_REQUEST") as GooglePayRequest)
            }
        } else{
            binding?.cartGooglePayLayout?.cartGooglePayLayoutParentView?.isClickable = true
        }


    }

    override fun onGiftItemRemoveClick(position: Int) {
        // The position is stored in a field rather than passed along so a retry from the alert
        // dialog deletes the same card.
        selectedGiftCardPosition = position
        deleteGiftCardAPICall()
    }

    override fun onPromoItemRemoveClick(position: Int) {
        // Stored for removeCouponAPICall, and for a retry via status code 19.
        selectedPromoCodePosition = position
        view?.let { hideKeyboard(it) }
        removeCouponAPICall()
    }


}
