package com.zallelor.android.ui.checkout

import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zallelor.android.R
import com.zallelor.android.databinding.FragmentAddPaymentMethodBinding
import com.zallelor.android.ui.cart.models.BillingAddress
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.TextChange
import com.zallelor.android.utils.PhoneNumberFormatter
import kotlin.random.Random

class AddPaymentMethodFragment() : BaseMVVmFragment<FragmentAddPaymentMethodBinding>(),
    View.OnClickListener, AlertDialogListener, TextChange {
    /**
     * Must be assigned before getBillingAddressForAddAddress runs, or reading it throws.
     */
    private lateinit var checkoutResponse: CartResponse ;
     private var billingAddress: BillingAddress?=null
     private lateinit var textWatcherNumber: TextWatcher

     // Copies the first shipment's address when "same as shipping" is checked,
     // otherwise builds the billing address from the entered shipping details.
     private fun getBillingAddressForAddAddress() {
        billingAddress = if (getBinding()?.checkOutAddNewPaymentIncludeLayout?.checkOutBillingAddressSameCheckBox?.isChecked == true) {
            // Needs a non-empty shipments list and a non-null default flag, or this throws. Any
            // other null field becomes the text "null", not an empty string.
            BillingAddress(checkoutResponse.shipments?.get(0)?.shippingAddress?.address2.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.city.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.address1.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.addressId.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.lastName.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.title.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.postBox.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.countryCode.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.fullName.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.phone.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.companyName.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.secondName.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.salutation.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.postalCode
                    .toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.stateCode.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.firstName.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.jobTitle.toString(),
                checkoutResponse.shipments?.get(0)?.shippingAddress?.default!!)
        } else {

            // Arguments are positional and follow the same order as the branch above. The address
            // id is a random number from 0 to 99999, the country is always "US", and the address
            // is never marked default.
            BillingAddress(
                getBinding()?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentAptOrSuiteEditText?.text?.trim().toString(),
                viewModel.shippingCity,
                viewModel.shippingStreetAddress,
                Random.nextInt(0, 100000).toString(),
                viewModel.shippingLastName,
                "",
                "",
                "US",
                viewModel.shippingName + " " + viewModel.shippingLastName,
                viewModel.shippingPhoneNumber,
                "",
                viewModel.shippingLastName,
                "",
                viewModel.shippingZipCode,
                viewModel.shippingState,
                viewModel.shippingName,
                "",
                false
            )
        }
    }

    private fun validatePhoneNumberInitialize() {
        getBinding()?.checkOutAddNewPaymentIncludeLayout?.checkoutShippingPhoneEditText?.let {
            // The watcher gets this fragment as its TextChange callback and must exist before it
            // is registered below.
            textWatcherNumber = PhoneNumberFormatter(it, this)

        }
        // The argument is read only when the edit text exists, so the lateinit watcher is never
        // touched while unset.
        getBinding()?.checkOutAddNewPaymentIncludeLayout?.checkoutShippingPhoneEditText?.addTextChangedListener(
            textWatcherNumber)
        getBinding()?.checkOutAddNewPaymentIncludeLayout?.checkoutShippingPhoneEditText?.setOnEditorActionListener(
                object : TextView.OnEditorActionListener {
                    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {


                        // && binds tighter than ||, so this matches either a hardware Enter key
                        // event or the IME Done action.
                        if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER ||
                            actionId == EditorInfo.IME_ACTION_DONE
                        ) {
                            if (getBinding()?.checkOutAddNewPaymentIncludeLayout?.checkoutShippingPhoneEditText?.text.toString() != "") {
                                showPhoneNumberError()
                            } else {
                                getBinding()?.checkOutAddNewPaymentIncludeLayout?.checkoutShippingPhoneEditText?.setBackgroundResource(
                                    R.drawable.btn_rounded_solid_white_border_grey
                                )
                            }
                        }
                        // Returning false leaves the action unconsumed, so the default editor
                        // handling still runs.
                        return false
                    }


                })
        getBinding()?.checkOutAddNewPaymentIncludeLayout?.checkoutShippingPhoneEditText?.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // Gaining focus highlights the surrounding layout, and losing focus runs
                    // phoneNoValidate.
                    getBinding()?.checkOutAddNewPaymentIncludeLayout?.checkoutPhoneLayout?.setBackgroundResource(R.drawable.button_bg_blue)
                } else {
                    phoneNoValidate()
                }
            }
    }
}
