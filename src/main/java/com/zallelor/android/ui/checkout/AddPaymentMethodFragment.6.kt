package com.zallelor.android.ui.checkout

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.navigation.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.zallelor.android.R
import com.zallelor.android.data.models.CyberSourceHeaders
import com.zallelor.android.databinding.FragmentAddPaymentMethodBinding
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.checkout.model.AddressValidationResult
import com.zallelor.android.ui.checkout.model.RequestAddressValidation
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.TextChange
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.hideKeyboard
import com.zallelor.android.utils.toastShow

class AddPaymentMethodFragment : BaseMVVmFragment<FragmentAddPaymentMethodBinding>(),
    View.OnClickListener,
    AlertDialogListener,
    TextChange {
    /**
     * Must be assigned before the payment button is clicked, or reading shipments throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var checkoutResponse: CartResponse
    private lateinit var progressBar: DialogUtils

    private fun validateAddressErrorResponse(error: String?) {
        progressBar.dismiss()
        // A null or empty error only dismisses the progress dialog and shows no message.
        error?.takeIf {
            it.isNotEmpty()
        }?.let {
            view?.apply {
                toastShow(this, getString(R.string.enter_the_valid_address))
            }
        }
    }

    private fun validateAddressSuccessResponse(
        response: List<AddressValidationResult>?,
        requestAddressValidation: RequestAddressValidation?
    ) {
        when {
            // An empty validation result means the address was accepted. Payment tokenization
            // starts only then, and only if the form details pass.
            response?.isEmpty() == true -> {
                view?.apply {
                    hideKeyboard(this)
                }
                if (areFormDetailsValid()) {
                    // Headers cached by an earlier fetch are reused, so the headers request runs
                    // only until one succeeds.
                    val cyberSourceHeaders = viewModel.cybersourceHeaders
                    cyberSourceHeaders?.apply {
                        getCybersourceToken(this)
                    } ?: run {
                        //fetch cybersource headers
                        getCyberSourceHeaders()
                    }
                } else {
                    println("Empty block")
                }
            }

            // A null or non-empty result goes to validateAddress, but only when a request is
            // present.
            requestAddressValidation != null -> {
                validateAddress(response, requestAddressValidation)
            }
        }
    }

    /**
     * getting cybersource token after getting cybersource headers
     */
    private fun getCybersourceToken(cyberSourceHeaders: CyberSourceHeaders) {
        // The signature, the digest and the request body each serialize generatePayload()
        // separately, so it must return the same content on every call or the signature and digest
        // will not match the body.
        val signatureHeader = Util.getSignatureHeader(
            Gson().toJson(generatePayload()).toString(),
            cyberSourceHeaders.merchantID,
            cyberSourceHeaders.secretKey,
            cyberSourceHeaders.merchantKey,
            cyberSourceHeaders.cyberSourceHost,
            cyberSourceHeaders.cyberSourceActionUrl
        )

        try {
            viewModel.getCybersourceToken(
                cyberSourceHeaders.merchantID,
                Util.getCyberSourceDate(),
                cyberSourceHeaders.cyberSourceHost,
                Util.generateDigest(Gson().toJson(generatePayload()).toString()),
                signatureHeader.toString(),
                "application/json",
                cyberSourceHeaders.profileID,
                generatePayload()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * get cyber source headers
     */
    private fun getCyberSourceHeaders() {
        val cybersourceHeadersAPI = viewModel.getCybersourceHeaders()
        makeApiCall(
            cybersourceHeadersAPI,
            { response ->
                with(response) {
                    val cyberSourceHeaders = CyberSourceHeaders(response)
                    // Cached before requesting the token, so later submits skip the headers fetch.
                    viewModel.cacheCyberSourceHeaders(cyberSourceHeaders)
                    getCybersourceToken(cyberSourceHeaders)
                }
            },
            {
                progressBar.dismiss()
            }
        )
    }

    private fun phoneNoValidate() {
        if (binding?.checkOutAddNewPaymentIncludeLayout?.checkoutShippingPhoneEditText?.toString() != "") {
            showPhoneNumberError()
        } else {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkoutShippingPhoneEditText?.setBackgroundResource(
                R.drawable.btn_rounded_solid_white_border_grey
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes every item the activity or superclass added, so this screen shows no menu
        // actions.
        menu.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            clearTextFields()

            this.view?.findNavController()?.apply {
                popBackStack()
            }

        }

        // Still delegates to super after handling home, so home is not reported as consumed here.
        return super.onOptionsItemSelected(item)
    }


    /**
     *  Style Text Input Field
     * @param layout Text Input Field
     */
    private fun styleTextInputLayout(layout: TextInputLayout) {
        layout.editText?.doOnTextChanged { text, _, _, _ ->
            // clear the error once the user types something
            if (!text.isNullOrEmpty()) {
                // The error is cleared only when text is present. Emptying the field does not
                // restore it.
                layout.error = null
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Cancel behaves like the toolbar home action: the fields are cleared, then the back
            // stack is popped.
            R.id.checkOutPaymentMethodCancelButton -> {
                clearTextFields()
                this.view?.findNavController()?.apply {
                    popBackStack()
                }
            }

            R.id.checkOutPaymentMethodButton -> {
                var shippingCity = ""
                var shippingState = ""
                var shippingZipCode = ""
                // check default address method for getting  user default address
                if (viewModel.shippingCity.isEmpty()) {
                    // With no city on the view model, the first shipment's address is used. A null
                    // shipments list ends the click before progress is shown. An empty list sends
                    // empty city, state and zip.
                    val shipments = checkoutResponse.shipments ?: return
                    if (shipments.isNotEmpty()) {
                        // A null field becomes the text "null" through toString().
                        shippingCity = checkoutResponse.shipments?.get(0)?.shippingAddress?.city.toString()
                        shippingState = checkoutResponse.shipments?.get(0)?.shippingAddress?.stateCode.toString()
                        shippingZipCode = checkoutResponse.shipments?.get(0)?.shippingAddress?.postalCode.toString()
                    }
                } else {
                    shippingCity = viewModel.shippingCity
                    shippingState = viewModel.shippingState
                    shippingZipCode = viewModel.shippingZipCode
                }
                val requestAddressValidation = RequestAddressValidation(
                    address1 = viewModel.shippingStreetAddress,
                    city = shippingCity,
                    postalCode = shippingZipCode,
                    stateCode = shippingState
                )

                val activity = requireActivity()
                // Shown before the call. The error callbacks and the headers failure callback
                // dismiss it.
                progressBar.showProgress(activity)
                makeApiCall(
                    apiCall = viewModel.validateAddress(requestAddressValidation),
                    success = { response ->
                        with(response) {
                            validateAddressSuccessResponse(
                                response.result,
                                requestAddressValidation
                            )
                        }
                    },
                    failure = { errorResponse ->
                        validateAddressErrorResponse(errorResponse.errorResponse?.error)
                    },
                )
            }

            R.id.addPaymentParentLayout -> {
                this.view?.also {
                    hideKeyboard(it)
                }
            }

            R.id.checkOutAddNewPaymentIncludeLayout -> {
                this.view?.also {
                    hideKeyboard(it)
                }
            }
        }


    }

}
