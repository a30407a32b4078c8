package com.zallelor.android.ui.checkout

import com.zallelor.android.databinding.FragmentAddPaymentMethodBinding
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.TextChange
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.data.models.BillingAddress
import android.view.View
import kotlin.random.Random

class AddPaymentMethodFragment : BaseMVVmFragment<FragmentAddPaymentMethodBinding>(),
    View.OnClickListener,
    AlertDialogListener, TextChange {

    /**
     * Must be assigned before the billing address is built with the checkbox checked. Reading a
     * lateinit property before then throws.
     */
    private lateinit var checkoutResponse: CartResponse

    /**
     * Stays null until getBillingAddressForUpdateAddress() runs, and each call replaces it.
     */
    private var updateBillingAddress: BillingAddress? = null

    // Billing address comes from the first shipment's address when "same as shipping" is checked,
    // otherwise from the shipping form values held by the view model.
    private fun getBillingAddressForUpdateAddress() {
        updateBillingAddress =
            if (binding?.checkOutAddNewPaymentIncludeLayout?.checkOutBillingAddressSameCheckBox?.isChecked == true) {
                // The shipments list is read as-is. If it is empty, get(0) throws. If the list or
                // a field is null, toString() stores the text "null", not an empty string.
                BillingAddress(
                    address2 = checkoutResponse.shipments?.get(0)?.shippingAddress?.address2
                        .toString(),
                    city = checkoutResponse.shipments?.get(0)?.shippingAddress?.city.toString(),
                    address1 = checkoutResponse.shipments?.get(0)?.shippingAddress?.address1
                        .toString(),
                    lastName = checkoutResponse.shipments?.get(0)?.shippingAddress?.lastName
                        .toString(),
                    title = checkoutResponse.shipments?.get(0)?.shippingAddress?.title.toString(),
                    postBox = checkoutResponse.shipments?.get(0)?.shippingAddress?.postBox
                        .toString(),
                    countryCode = checkoutResponse.shipments?.get(0)?.shippingAddress?.countryCode.toString(),
                    phone = checkoutResponse.shipments?.get(0)?.shippingAddress?.phone.toString(),
                    companyName = checkoutResponse.shipments?.get(0)?.shippingAddress?.companyName.toString(),
                    secondName = checkoutResponse.shipments?.get(0)?.shippingAddress?.secondName.toString(),
                    salutation = checkoutResponse.shipments?.get(0)?.shippingAddress?.salutation.toString(),
                    postalCode = checkoutResponse.shipments?.get(0)?.shippingAddress?.postalCode.toString(),
                    stateCode = checkoutResponse.shipments?.get(0)?.shippingAddress?.stateCode.toString(),
                    firstName = checkoutResponse.shipments?.get(0)?.shippingAddress?.firstName.toString(),
                    jobTitle = checkoutResponse.shipments?.get(0)?.shippingAddress?.jobTitle.toString(),
                    false,
                    false,
                    fullName = checkoutResponse.shipments?.get(0)?.shippingAddress?.fullName,
                    stateDisplayName = "",
                    mobile = checkoutResponse.shipments?.get(0)?.shippingAddress.let { it?.phone }
                )
            } else {
                // Only address2 comes from the form field, trimmed. Every other value comes from
                // the view model, and countryCode is always "US".
                BillingAddress(
                    address2 = binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentAptOrSuiteEditText?.text.toString()
                        .trim(),
                    city = viewModel.shippingCity,
                    address1 = viewModel.shippingStreetAddress,
                    lastName = viewModel.shippingLastName,
                    title = "",
                    postBox = "",
                    countryCode = "US",
                    phone = viewModel.shippingPhoneNumber,
                    companyName = "",
                    secondName = "",
                    salutation = "",
                    postalCode = viewModel.shippingZipCode,
                    stateCode = viewModel.shippingState,
                    firstName = viewModel.shippingName,
                    jobTitle = "",
                    false,
                    false,
                    fullName = viewModel.shippingName + " " + viewModel.shippingLastName,
                    stateDisplayName = Random.nextInt(0, 100000).toString(),
                    mobile = viewModel.shippingPhoneNumber
                )
            }
    }

    /**
     * All seven checks always run in this order, because no result stops the next one.
     */
    private fun validation() {
        firstNameValidate()
        lastNameValidate()
        streetValidate()
        cityValidate()
        stateValidate()
        zipcodeValidate()
        phoneNoValidate()
    }
}
