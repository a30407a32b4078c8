package com.zallelor.android.ui.checkout

import android.os.Build
import android.os.Parcelable
import android.view.View
import com.zallelor.android.R
import com.zallelor.android.data.models.PaymentInstrument
import com.zallelor.android.databinding.FragmentAddPaymentMethodBinding
import com.zallelor.android.ui.cart.models.BillingAddress
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.TextChange
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.toStringOrEmpty

class AddPaymentMethodFragment :
    BaseMVVmFragment<FragmentAddPaymentMethodBinding>(),
    View.OnClickListener,
    AlertDialogListener,
    TextChange {

    private lateinit var billingAddress: BillingAddress

    private var paymentMethodId: String = ""
    private var instrumentId: String = ""
    private lateinit var progressBar: DialogUtils
    private var streetNo: String? = ""


    private fun checkUpdateFlow() {
        val paymentData = arguments?.let {
            // From API 33 the typed getParcelable is used. Older levels use the untyped call, and
            // the safe cast gives null for a wrong type.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("PAYMENT_ITEM", PaymentInstrument::class.java)
            } else {
                it.getParcelable<Parcelable>("PAYMENT_ITEM") as? PaymentInstrument
            }
        }
        // A passed payment item means editing an existing instrument. Without one, the add flow's
        // fields are left untouched.
        if (paymentData != null) {
            val itemClicked = arguments?.let {
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelable("PAYMENT_ITEM", PaymentInstrument::class.java)
                } else {
                    it.getParcelable<Parcelable>("PAYMENT_ITEM") as? PaymentInstrument
                }
            }
            instrumentId = itemClicked?.paymentInstrumentId.toStringOrEmpty()
            paymentMethodId = itemClicked?.paymentMethodId.toStringOrEmpty()
            val billingAddress = itemClicked?.billingAddress

            binding?.checkOutAddNewPaymentIncludeLayout?.run {
                // The same-as-shipping box is hidden and unchecked so the billing address group
                // stays visible and editable.
                checkOutBillingAddressSameCheckBox?.visibility = View.GONE
                checkOutBillingAddressSameCheckBox?.isChecked = false
                checkOutSavePaymentCheckBox?.visibility = View.VISIBLE
                billingAddressGroup?.visibility = View.VISIBLE

                // toString() on a null field gives the text "null", which is what gets filled in.
                checkOutPaymentNameEditText?.setText(billingAddress?.firstName.toString())
                checkOutPaymentLastNameEditText?.setText(billingAddress?.lastName.toString())
                checkOutPaymentStreetAddressEditText?.setText(
                    billingAddress?.address1.toString()
                )
                checkoutShippingPhoneEditText?.setText(billingAddress?.phoneNumber.toString())
                // address2 is compared with the literal text "null", not with null. A missing
                // address2 still passes this check.
                if (billingAddress?.address2 != "null") {
                    checkOutPaymentAptOrSuiteEditText?.setText(billingAddress?.address2)
                }
                checkOutPaymentCityEditText?.setText(billingAddress?.city.toString())
                checkOutPaymentZipCodeEditText?.setText(billingAddress?.postalCode)
            }
            setStateCodeInSpinner(billingAddress?.stateCode.toString())
            binding?.checkOutAddNewPaymentIncludeLayout?.run {
                // A default instrument keeps the save box ticked and hidden, so it cannot be
                // unticked here.
                checkOutSavePaymentCheckBox?.isChecked = itemClicked?.defaultValue == true
                if (itemClicked?.defaultValue == true) {
                    checkOutSavePaymentCheckBox?.visibility = View.GONE
                }
            }
        }
    }

    private fun clearTextFields() {
        viewModel.paymentName = ""
        viewModel.paymentStreetAddress = ""
        viewModel.paymentCity = ""
        viewModel.paymentState = ""
        viewModel.paymentZipCode = ""
        viewModel.paymentCreditCardNumber = ""
        viewModel.paymentExpiredDate = ""
    }


    /* Fetches the place details and fills in the billing address fields */

    private fun getPlaceDetails(placeID: String) {
        // Both the success and the error path dismiss this progress dialog.
        progressBar.showProgress(requireActivity())
        makeApiCall(
            viewModel.addressPlacesData(placeID),
            success = { responseBody ->
                progressBar.dismiss()

                //TODO: Values are hardcoded
                if (responseBody.status == resources.getString(R.string.okCaps)) {
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentAptOrSuiteEditText?.requestFocus()
                    for (i in responseBody.result.address_components.indices) {
                        // A substring test on the list text, so any type containing this text also
                        // matches.
                        if (responseBody.result.address_components[i].types.toString()
                                .contains("administrative_area_level_1")
                        ) {
                            setStateCodeInSpinner(
                                responseBody.result.address_components[i].short_name
                            )
                        }
                        // The List.toString() form is "[a, b]", so "[postal_code]" only matches a
                        // component whose types list is exactly that one entry.
                        if (responseBody.result.address_components[i].types.toString()
                                .contains("[postal_code]")
                        ) {
                            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeEditText?.setText(
                                responseBody.result.address_components[i].long_name
                            )
                        }
                        if (responseBody.result.address_components[i].types.toString()
                                .contains("locality")
                        ) {
                            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentCityEditText?.setText(
                                responseBody.result.address_components[i].long_name
                            )
                        }
                        if (responseBody.result.address_components[i].types.toString()
                                .contains("street_number")
                        ) {
                            // streetNo is a field and is not reset at the start of a lookup. A
                            // place without a street_number reuses the number from an earlier
                            // lookup.
                            streetNo =
                                responseBody.result.address_components[i].long_name
                        }
                        // The street line only gets its number if the street_number component
                        // comes before route in the list.
                        if (responseBody.result.address_components[i].types.toString()
                                .contains("route")
                        ) {
                            if (streetNo != "") {
                                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.setText(
                                    streetNo + " " + responseBody.result.address_components[i].long_name
                                )
                            } else {
                                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.setText(
                                    responseBody.result.address_components[i].long_name
                                )
                            }
                        }
                    }
                    // Runs validation again, because the fields were filled from code rather than
                    // typed.
                    validation()
                }
            },
            failure = {
                progressBar.dismiss()
                it.errorResponse?.error?.let { errorMessage ->
                    Util.showAlertDialog(
                        requireContext(),
                        getString(R.string.alert),
                        errorMessage,
                        getString(R.string.ok),
                        "",
                        this,
                        0
                    )
                }
            }
        )
    }

}
