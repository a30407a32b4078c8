package com.zallelor.android.ui.checkout

import android.graphics.drawable.Drawable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentAddPaymentMethodBinding
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.checkout.model.AddressValidationResult
import com.zallelor.android.ui.checkout.model.RequestAddressValidation
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.TextChange
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.hideKeyboard
import com.zallelor.android.utils.toStringOrEmpty

class AddPaymentMethodFragment : BaseMVVmFragment<FragmentAddPaymentMethodBinding>(),
    View.OnClickListener, AlertDialogListener, TextChange {

    private lateinit var checkoutResponse: CartResponse
    private lateinit var progressBar: DialogUtils
    private lateinit var textWatcherNumber: TextWatcher

    private fun showPhoneNumberError() {
        val phoneNumber =
            binding?.checkOutAddNewPaymentIncludeLayout?.checkoutShippingPhoneEditText?.text?.toString()

        if (viewModel.validatePhoneNumber(phoneNumber).not()) {
            showPhoneErrorMsg(getString(R.string.errorValidPhone))
        } else {
            // A valid number restores the grey border, undoing the red one from showPhoneErrorMsg.
            binding?.checkOutAddNewPaymentIncludeLayout?.checkoutPhoneLayout?.setBackgroundResource(
                R.drawable.btn_rounded_solid_white_border_grey
            )
        }
    }

    private fun showPhoneErrorMsg(errorMsg: String) {
        binding?.checkOutAddNewPaymentIncludeLayout?.checkoutPhoneLayout?.setBackgroundResource(
            R.drawable.button_bg_red
        )

        val drawable: Drawable? = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_exclamation
        )
        // setError with an icon draws nothing unless the drawable already has bounds.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        binding?.checkOutAddNewPaymentIncludeLayout?.checkoutShippingPhoneEditText?.setError(
            errorMsg,
            drawable
        )
    }

    override fun onText(text: String) {
        // The single phone field feeds both the shipping and billing phone.
        viewModel.apply {
            this.shippingPhoneNumber = text
            this.billingPhoneNumber = text
        }
    }

    override fun onStop() {
        super.onStop()
        view?.let { hideKeyboard(it) }
        binding?.checkOutAddNewPaymentIncludeLayout?.checkoutShippingPhoneEditText?.removeTextChangedListener(
            textWatcherNumber
        )
    }

    override fun onRefresh() {
        // A refresh while detached or hidden is ignored, so views are not touched when not shown.
        if (isAdded && isVisible) loadView()
    }

    private fun setShippingAddressToBilling() {
        // Prefill depends only on the presence of the FROM_CHECKOUT key, not its value.
        if (arguments?.containsKey("FROM_CHECKOUT") == true) {
            // Only the first shipment's address is used; if shipments or its address is null, the
            // form is left as it is.
            checkoutResponse.shipments?.get(0)?.shippingAddress?.let { shippingAddress ->
                if (!PreferenceHelper.isPickupBasket()) {
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkOutBillingAddressSameCheckBox?.visibility =
                        View.VISIBLE
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkOutBillingAddressSameCheckBox?.isChecked =
                        true
                    binding?.checkOutAddNewPaymentIncludeLayout?.billingAddressGroup?.visibility =
                        View.GONE
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentNameEditText?.setText(
                        shippingAddress.firstName.toStringOrEmpty()
                    )
                    viewModel.shippingName = shippingAddress.firstName.toStringOrEmpty()
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentLastNameEditText?.setText(
                        shippingAddress.lastName.toStringOrEmpty()
                    )
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.setText(
                        shippingAddress.address1.toStringOrEmpty()
                    )
                    viewModel.paymentName = shippingAddress.firstName.toStringOrEmpty()
                    viewModel.shippingLastName = shippingAddress.lastName.toStringOrEmpty()
                    // Apartment or suite is filled only when present, so existing text is kept
                    // when address2 is null.
                    shippingAddress.address2?.apply {
                        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentAptOrSuiteEditText?.setText(
                            this
                        )
                    }
                    viewModel.shippingCity = shippingAddress.city.toStringOrEmpty()
                    viewModel.shippingStreetAddress = shippingAddress.address1.toStringOrEmpty()
                    viewModel.shippingZipCode = shippingAddress.postalCode.toStringOrEmpty()
                    viewModel.shippingState = shippingAddress.stateCode.toStringOrEmpty()
                    viewModel.shippingPhoneNumber = shippingAddress.phone.toStringOrEmpty()
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkoutShippingPhoneEditText?.setText(
                        shippingAddress.phone.toStringOrEmpty()
                    )

                    // Save-payment mirrors whether the shipping address is the default.
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkOutSavePaymentCheckBox?.isChecked =
                        shippingAddress.default
                } else {
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkOutBillingAddressSameCheckBox?.visibility =
                        View.GONE
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkOutBillingAddressSameCheckBox?.isChecked =
                        false
                    binding?.checkOutAddNewPaymentIncludeLayout?.billingAddressGroup?.visibility =
                        View.VISIBLE
                }
            }
        }
    }

    override fun onDestroyView() {
        viewModel.removeCyberSourceHeaderObserver()
        progressBar.dismiss()
        super.onDestroyView()
    }

    private fun validateAddress(
        it: List<AddressValidationResult>?,
        requestModel: RequestAddressValidation
    ) {
        // A null result list produces neither a success nor an error callback.
        it?.let { response ->
            val state = response[0].state
            val zipCode =
                response[0].zip?.substring(startIndex = 0, endIndex = 5)

            // Only the first validation result is checked. Postal code and state must both match,
            // ignoring case, to count as success; any mismatch reports "Invalid Address".
            if (requestModel.postalCode.equals(zipCode, ignoreCase = true) && requestModel.stateCode.equals(
                    state, ignoreCase = true
                )
            ) {
                validateAddressSuccessResponse(listOf(), null)
            } else {
                validateAddressErrorResponse("Invalid Address")
            }
        }
    }

}
