package com.zallelor.android.ui.checkout

import android.text.TextWatcher
import android.view.View
import androidx.navigation.findNavController
import com.zallelor.android.R
import com.zallelor.android.data.models.BillingAddress
import com.zallelor.android.databinding.FragmentAddAddressBinding
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.checkout.model.AddBillingAddressRequest
import com.zallelor.android.ui.checkout.model.AddPaymentRequest
import com.zallelor.android.ui.checkout.model.AddressValidationResult
import com.zallelor.android.ui.checkout.model.BillingAddressPayment
import com.zallelor.android.ui.checkout.model.RequestAddressValidation
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.TextChange
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.hideKeyboard
import kotlin.random.Random

// Excerpt: this part of the fragment covers the final billing-address steps. It submits
// the address after a card is added or its billing address is updated, handles the
// Afterpay billing responses, validates the entered address, and manages the phone
// text watcher and lifecycle callbacks. It relies on these members declared elsewhere:
//   protected fun getViewModel(): CheckoutViewModel
//   private fun loadView()
//   private fun validateAddressErrorResponse(error: String)
//   private fun validateAddressSuccessResponse(it: List<AddressValidationResult>, requestModel: RequestAddressValidation?)
//   private fun checkoutAddAddressApiCall()
class AddAddressFragment : BaseMVVmFragment<FragmentAddAddressBinding>(),
    View.OnClickListener, AlertDialogListener, TextChange {

    private lateinit var viewModelAddPayment: AddPaymentViewModel
    private var instrumentalId: String? = null
    private lateinit var textWatcherNumber: TextWatcher
    private var captchaRefresh: Boolean = false
    private lateinit var progressBar: DialogUtils

    companion object {
        var defaultAddressSelected = false
    }

    /**
     * Marks a payment method as chosen and card info as shown before building the request, so both
     * flags are set even if the call later fails.
     */
    private fun addPaymentCardFromCheckout() {
        getViewModel().setPaymentMethodSelected(true)
        getViewModel().setShowCardInfo(true)
        val aptOrSuiteStr =
            binding?.addAddressLayout?.addAddressShippingAptOrSuiteEditText?.text.toString()
        // Strips brackets, dashes and all whitespace, e.g. "(555) 010-0000" becomes "5550100000".
        val phoneNumber =
            binding?.addAddressLayout?.addAddressShippingPhoneEditText?.text.toString()
                .replace("(", " ")
                .replace(")", " ")
                .replace("-", " ").replace("\\s".toRegex(), "").trim()
        val billingAddressPayment = BillingAddressPayment(
            getViewModel().shippingStreetAddress,
            aptOrSuiteStr,
            Random.nextInt(0, 100000).toString(),
            getViewModel().shippingCity,
            "US",
            getViewModel().shippingName,
            getViewModel().shippingLastName,
            getViewModel().shippingZipCode,
            "",
            getViewModel().shippingState,
            phoneNumber
        )
        // Stays empty unless the arguments carry "basketID".
        var shippingMethodID = ""
        if (arguments?.containsKey("basketID") == true) {
            shippingMethodID = arguments?.getString("basketID", "").toString()
        }
        val request = AddBillingAddressRequest(
            "ADD_BILLING_ADDRESS",
            shippingMethodID,
            AddBillingAddressRequest.Shipping(billingAddressPayment)
        )
        afterPayBillingAPICall(request)
    }

    private fun afterPayBillingAPICall(addBillingAddressRequest: AddBillingAddressRequest) {
        // On failure only the progress dialog is dismissed; the form keeps its values for another
        // try.
        makeApiCall(viewModelAddPayment
            .addBillingAfterPay(addBillingAddressRequest),
            { afterPayBillingSuccessResponse(it) },
            { progressBar.dismiss() }
        )
    }

    private fun afterPayBillingSuccessResponse(it: CartResponse) {
        progressBar.dismiss()
        val billingAddress = BillingAddress(
            if (it.billingAddress?.address2 != null) it.billingAddress.address2 else "",
            getViewModel().shippingCity,
            getViewModel().shippingStreetAddress,
            getViewModel().shippingLastName, "", "", "US", "", "", "",
            "", getViewModel().shippingZipCode, getViewModel().shippingState, getViewModel().shippingName, "", false,
            false, "", it.billingAddress?.addressId, it.billingAddress?.phone, "AFTERPAY_PBI"
        )
        // The billing address is cached before the shipping fields are cleared, because it is
        // built from those fields.
        CacheManager.instance()?.put("PAYMENT_BILLING_ADDRESS", billingAddress)
        binding?.addAddressLayout?.addAddressShippingAptOrSuiteEditText?.setText("")
        getViewModel().shippingStreetAddress = ""
        getViewModel().shippingCity = ""
        getViewModel().shippingName = ""
        getViewModel().shippingLastName = ""
        getViewModel().shippingZipCode = ""
        getViewModel().shippingState = ""
        // When opened from checkout, pops inclusively to the change-payment destination so that
        // screen is removed too; otherwise only this screen is popped.
        if (arguments?.getString("PAYMENT_CARD_FROM_CHECKOUT") != null) {
            view?.findNavController()?.popBackStack(R.id.navigateChangePaymentMethod1, true)
        } else {
            view?.findNavController()?.popBackStack()
        }
    }

    private fun updatePaymentCardBillingAddress() {
        getViewModel().setPaymentMethodSelected(true)
        getViewModel().setShowCardInfo(true)
        // Yields an empty string when the field is absent.
        val aptOrSuiteStr =
            if (binding?.addAddressLayout?.addAddressShippingAptOrSuiteEditText != null) {
                "" + binding?.addAddressLayout?.addAddressShippingAptOrSuiteEditText?.text
            } else {
                ""
            }
        val phoneNumber =
            binding?.addAddressLayout?.addAddressShippingPhoneEditText?.text.toString()
                .replace("(", " ")
                .replace(")", " ")
                .replace("-", " ").replace("\\s".toRegex(), "").trim()
        val billingAddressPayment = BillingAddressPayment(
            getViewModel().shippingStreetAddress,
            aptOrSuiteStr,
            "",
            getViewModel().shippingCity,
            "US",
            getViewModel().shippingName,
            getViewModel().shippingLastName,
            getViewModel().shippingZipCode,
            "",
            getViewModel().shippingState,
            phoneNumber
        )
        val request = AddPaymentRequest(
            billingAddressPayment, false, notify = null, "AFTERPAY_PBI"
        )
        // Success and failure are handled the same way: only the progress dialog is dismissed.
        makeApiCall(viewModelAddPayment
            .updatePayment(instrumentalId, request),
            { progressBar.dismiss() },
            { progressBar.dismiss() }
        )
    }

    override fun onPositiveButtonClick(statusCode: Int) {
        // Only status code 15 repeats the add-address call; other codes are ignored.
        if (statusCode == 15) {
            checkoutAddAddressApiCall()
        }
    }

    override fun onStop() {
        super.onStop()
        view?.let { hideKeyboard(it) }
        // The lateinit watcher may never have been assigned, so it is checked before removal.
        if (::textWatcherNumber.isInitialized) {
            binding?.addAddressLayout?.addAddressShippingPhoneEditText?.removeTextChangedListener(textWatcherNumber)
        }
        binding?.addAddressLayout?.addAddressShippingPhoneEditText?.removeTextChangedListener(textWatcherNumber)
    }

    override fun onRefresh() {
        // Skips the reload when the fragment is detached or hidden; the flag is set first so
        // loadView can read it.
        if (isAdded && isVisible) {
            captchaRefresh = true
            loadView()
        }
    }

    override fun onText(text: String) {
        // Keeps the view model's phone number in step with each edit.
        getViewModel().shippingPhoneNumber = text
    }

    override fun onDestroyView() {
        // Dismissed before the view is torn down so the dialog does not outlive it.
        progressBar.dismiss()
        super.onDestroyView()
    }

    private fun validateAddress(
        it: List<AddressValidationResult>?,
        requestAddressValidation: RequestAddressValidation?
    ) {
        // A null result list leaves the form unchanged.
        if (it != null) {
            val state: String? = it[0].state
            val zip = it[0].zip
            // Only the first five ZIP characters are compared, so "12345-6789" matches a request
            // postal code "12345"; state and ZIP are compared case-insensitively.
            val responseZipCode = zip?.substring(0, 5)
            if (requestAddressValidation?.postalCode.equals(responseZipCode, true) &&
                requestAddressValidation?.stateCode.equals(state, true)
            ) {
                validateAddressSuccessResponse(emptyList(), null)
            } else {
                validateAddressErrorResponse("Invalid Address")
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_address
    }

    override fun onNegativeButtonClick(statusCode: Int) {
    }
}
