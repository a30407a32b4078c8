package com.zallelor.android.ui.checkout

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.findNavController
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentAddPaymentMethodBinding
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.TextChange
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.hideKeyboard

class AddPaymentMethodFragment : BaseMVVmFragment<FragmentAddPaymentMethodBinding>(),
    View.OnClickListener, AlertDialogListener, TextChange {


    private var checkoutCardChangeListener: TextWatcher? = null
    private lateinit var progressBar: DialogUtils
    private lateinit var textWatcherStreetAddress: TextWatcher

    private lateinit var checkoutResponse: CartResponse
    /**
     * Card numbers are 16 digits in groups of 4 split by a space, so 19 symbols in all (16 + 3
     * spaces). With a modulo of 5 the spaces sit at indexes 4, 9 and 14, as in "4111 1111 1111
     * 1111".
     */
    private val totalSymbols = 19
    private val totalDigits = 16
    private val dividerPosition = 4
    private val dividerModulo = 5
    private val divider = ' '


    /**
     * Sets up the payment form from the fragment arguments, wires the text watchers,
     * click and focus listeners, and observes the cybersource token responses.
     */

    private fun initialize() {

        // Screens opened from the account or for a saved payment item show the "set as default"
        // wording on the save checkbox.
        if (arguments?.containsKey("FROM_ACCOUNT") == true || arguments?.containsKey("PAYMENT_ITEM") == true) {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutSavePaymentCheckBox?.text =
                getString(R.string.setDefaultPaymentAddressText)
        }
        // Branch order matters: a new payment from the account is checked first, then checkout,
        // then a pickup basket. All others default to billing same as shipping.
        if (arguments?.containsKey("FROM_ACCOUNT") == true && arguments?.getBoolean(
                "PAYMENT_NEW"
            ) == true
        ) {
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutBillingAddressSameCheckBox?.visibility =
                View.GONE
            // The checked-change listener is attached further down, so setting isChecked here does
            // not run clearAddressValue or copy the shipping address.
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutBillingAddressSameCheckBox?.isChecked =
                false
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutSavePaymentCheckBox?.visibility =
                View.VISIBLE
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutSavePaymentCheckBox?.isChecked =
                false
            viewModel.setBillingAddressSameAsShipping(false)
            binding?.checkOutAddNewPaymentIncludeLayout?.billingAddressGroup?.visibility =
                View.VISIBLE
        } else if (arguments?.containsKey("FROM_CHECKOUT") == true) {
            setShippingAddressToBilling()
        } else if (PreferenceHelper.isPickupBasket()) {
            // For a pickup basket the same-as-shipping option is hidden and billing fields are
            // always entered by hand.
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutBillingAddressSameCheckBox?.visibility =
                View.GONE
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutBillingAddressSameCheckBox?.isChecked =
                false
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutSavePaymentCheckBox?.visibility =
                View.VISIBLE
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutSavePaymentCheckBox?.isChecked =
                false
            viewModel.setBillingAddressSameAsShipping(false)
            binding?.checkOutAddNewPaymentIncludeLayout?.billingAddressGroup?.visibility =
                View.VISIBLE
        } else {
            // In the default case only the checkbox and the visibility are set. The view model
            // flag is not set here.
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutBillingAddressSameCheckBox?.isChecked =
                true
            binding?.checkOutAddNewPaymentIncludeLayout?.billingAddressGroup?.visibility =
                View.GONE
        }

        textWatcherStreetAddress = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.setShippingStreetAddress(s.toString())
                streetValidate()
            }
        }

        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.addTextChangedListener(
            textWatcherStreetAddress
        )

        validateNameText()
        validateLastNameText()
        validateStreetText()
        validateCityText()
        validateStateText()
        validateZipCodeText()
        validatePhoneNumberInitialize()
        creditCardFocusListener()

        //Action click event listeners
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutAddNewPaymentIncludeLayoutParentView?.setOnClickListener(
            this
        )
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentMethodButton?.setOnClickListener(
            this
        )
        binding?.addPaymentParentLayout?.setOnClickListener(this)
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentMethodCancelButton?.setOnClickListener(
            this
        )

        //Style TextInputLayout
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardNumberEditTextLayout?.let { styleTextInputLayout(it) }
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardExpiredLayout?.let { styleTextInputLayout(it) }

        setUpPaymentDetailsValidation()
        setUpTextFieldStyle()

        setUpCreditCardExpiredDateDialog()

        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutBillingAddressSameCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setBillingAddressSameAsShipping(isChecked)
            // Each toggle clears the address fields first. Checking the box then refills them from
            // shipping; unchecking leaves them empty.
            clearAddressValue()

            if (isChecked) {
                binding?.checkOutAddNewPaymentIncludeLayout?.billingAddressGroup?.visibility =
                    View.GONE
                setShippingAddressToBilling()
            } else {
                binding?.checkOutAddNewPaymentIncludeLayout?.billingAddressGroup?.visibility =
                    View.VISIBLE
            }
        }

        // An empty street field opens the address search instead of the keyboard. Focus covers the
        // first tap. The click listener below covers taps while the field already has focus.
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val streetValue =
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.text
                if (streetValue.toString() == "") {
                    v?.hideKeyboard()
                    v?.findNavController()?.navigate(R.id.navigateSearchAddressFragment)
                } else {
                    // Returning false leaves IME actions to the default handling.
                    binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.setOnEditorActionListener { textView, i, keyEvent -> false }
                }
            }
        }

        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.setOnClickListener {

            val streetValue =
                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.text
            if (streetValue.toString() == "") {
                it?.hideKeyboard()
                it?.findNavController()?.navigate(R.id.navigateSearchAddressFragment)
            } else {
                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.setOnEditorActionListener { textView, i, keyEvent -> false }
            }
        }

        viewModel.getCyberSourceTokenResponse().observe(viewLifecycleOwner) {
            if (it != null) {
                // A new or existing saved payment goes to the account call. Anything else is a
                // checkout payment.
                when {
                    (arguments?.containsKey("PAYMENT_NEW") == true && arguments?.getBoolean(
                        "PAYMENT_NEW"
                    ) == true) -> {
                        paymentAddOrUpdatePaymentAccount(it.id)
                    }
                    (arguments?.containsKey("PAYMENT_ITEM") == true) -> {
                        paymentAddOrUpdatePaymentAccount(it.id)
                    }
                    else -> {
                        removeBillingAddress()
                        var isCreditCardExist = false
                        var accessTokenId = ""
                        // Only the first CREDIT_CARD instrument in the cart is updated. With none,
                        // a new one is added, and accessTokenId stays empty and unused.
                        if (checkoutResponse.paymentInstruments != null) {
                            for (index in checkoutResponse.paymentInstruments?.indices!!) {
                                if (checkoutResponse.paymentInstruments!![index].paymentMethodId == "CREDIT_CARD") {
                                    isCreditCardExist = true
                                    accessTokenId =
                                        checkoutResponse.paymentInstruments?.get(index)?.paymentInstrumentId.toString()
                                    break
                                }
                            }
                        }
                        if (isCreditCardExist) {
                            updatePaymentForCheckout(it.id, accessTokenId)
                        } else {
                            addPaymentForCheckout(it.id)
                        }
                    }
                }
                // The card number and expiry held in the view model are cleared once a token has
                // been handled.
                viewModel.setPaymentCreditCardNumber("")
                viewModel.setPaymentExpiredDate("")
            }
        }
        viewModel.getCyberSourceTokenErrorResponse().observe(viewLifecycleOwner) {
            // The progress dialog is dismissed on every error emission, including a null one.
            progressBar.dismiss()
            if (it != null) {
                // An empty error string falls back to the generic message. A non-empty one is
                // shown with its error code removed.
                var errMsg = getString(R.string.enter_the_valid_details)
                if (it.isNotEmpty()) {
                    errMsg = Util.removeErrorCodeFromMessage(it)
                }

                Util.showAlertDialog(
                    requireContext(),
                    getString(R.string.alert),
                    errMsg,
                    getString(R.string.ok),
                    "",
                    this,
                    -1
                )

                // The observer is removed once the alert has been shown.
                viewModel.removeCyberSourceTokenErrorObserver()
            }
        }

        // This watcher is only created here; attaching it to a field happens elsewhere.
        checkoutCardChangeListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s_cc: Editable?) {
                // Reformat the card number into groups when the typed text doesn't match the expected layout
                if (!isInputCorrect(s_cc!!, totalSymbols, dividerModulo, divider)) {
                    // Rebuilds the whole field from its first 16 digits. Replacing the Editable
                    // inside afterTextChanged calls this watcher again with the new text.
                    s_cc.replace(
                        0, s_cc.length,
                        buildCorrectString(getDigitArray(s_cc, totalDigits), dividerPosition, divider)
                    )
                    // The view model keeps the digits only, with the spaces stripped out.
                    viewModel.setPaymentCreditCardNumber(
                        s_cc.toString().replace(" ", "")
                    )
                }

            }
        }
    }


}
