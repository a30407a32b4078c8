package com.zallelor.android.ui.checkout

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.zallelor.android.data.models.cybersourcetokenrequestmodel.BillTo
import com.zallelor.android.data.models.cybersourcetokenrequestmodel.Card
import com.zallelor.android.data.models.cybersourcetokenrequestmodel.CardData
import com.zallelor.android.data.models.cybersourcetokenrequestmodel.CybersourceTokenRequest
import com.zallelor.android.data.models.cybersourcetokenrequestmodel.InstrumentIdentifier
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentAddPaymentMethodBinding
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.TextChange
import com.zallelor.android.utils.Util

class AddPaymentMethodFragment : BaseMVVmFragment<FragmentAddPaymentMethodBinding>(),
    View.OnClickListener, AlertDialogListener, TextChange {

    private lateinit var textWatcherStreetAddress: TextWatcher
    private var cardNumber: String? = ""

    private var expireMonth: String? = ""
    private var expireYear: String? = ""
    private lateinit var checkoutResponse: CartResponse

    private fun generatePayload(): CybersourceTokenRequest {
        // Drops brackets, dashes and all whitespace so that "(555) 123-4567" becomes "5551234567",
        // which is later sent as "+15551234567".
        val phone =
            viewModel.shippingPhoneNumber.trim().replace('(', ' ').replace(')', ' ')
                .replace('-', ' ').replace("\\s".toRegex(), "").trim()

        // Null card fields are sent as empty strings rather than failing.
        val cardNumber = this.cardNumber ?: ""
        val expireYear = this.expireYear ?: ""
        val expireMonth = this.expireMonth ?: ""

        // Fall back to the first shipment's address when no shipping city was entered
        val city = if (viewModel.shippingCity.isEmpty()) {
            if (checkoutResponse.shipments != null) {
                checkoutResponse.shipments?.get(0)?.shippingAddress?.city.toString().trim()
            } else ""
        } else {
            viewModel.shippingCity.trim()
        }

        // State and zip also test shippingCity rather than their own fields, so all three always
        // come from the same source.
        val state = if (viewModel.shippingCity.isEmpty()) {
            if (checkoutResponse.shipments != null) {
                checkoutResponse.shipments?.get(0)?.shippingAddress?.stateCode.toString().trim()
            } else ""
        } else {
            viewModel.shippingState.trim()
        }

        val zipCode = if (viewModel.shippingCity.isEmpty()) {
            if (checkoutResponse.shipments != null) {
                checkoutResponse.shipments?.get(0)?.shippingAddress?.postalCode.toString().trim()
            } else ""
        } else {
            viewModel.shippingZipCode.trim()
        }
        val cardData = CardData(cardNumber)
        val instrumentIdentifier = InstrumentIdentifier(cardData)

        val card = Card(
            expireYear.trim(),
            Util.getCSCardType(cardNumber),
            expireMonth.trim()
        )

        // The country is always "US" and the phone always gets a "+1" prefix, whatever was
        // entered.
        val billTo = BillTo(
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentAptOrSuiteEditText?.text?.trim()
                .toString(),
            city,
            viewModel.shippingName.trim(),
            viewModel.shippingStreetAddress.trim(),
            state,
            "US",
            zipCode,
            "+1$phone",
            viewModel.shippingLastName.trim(),
            PreferenceHelper.email
        )

        return CybersourceTokenRequest(instrumentIdentifier, card, billTo)
    }

    private fun isInputCorrect(
        s: Editable, totalSymbols: Int = 19, dividerModulo: Int = 5, divider: Char = ' '
    ): Boolean {
        var isCorrect = s.length <= totalSymbols // check size of entered string
        for (i in s.indices) { //check that every element is right
            // Indices 4, 9 and 14 must hold the divider and every other index a digit, so "1234 5"
            // passes. An empty string returns true.
            isCorrect = if (i > 0 && (i + 1) % dividerModulo == 0) {
                isCorrect and (divider == s[i])
            } else {
                isCorrect and Character.isDigit(s[i])
            }
        }
        return isCorrect
    }


    private fun buildCorrectString(
        digits: CharArray,
        dividerPosition: Int = 4, divider: Char = ' '
    ): String {
        val formatted = StringBuilder()

        for (i in digits.indices) {
            // Unfilled slots from getDigitArray hold the zero char and are skipped, so a short
            // entry yields no trailing groups.
            if (digits[i].code != 0) {
                formatted.append(digits[i])
                // Dividers go after every fourth slot except the last, so 16 digits give "1234
                // 5678 9012 3456". Exactly four digits give "1234 " with a trailing space, because
                // slot 3 is not the last slot.
                if (i > 0 && i < digits.size - 1 && (i + 1) % dividerPosition == 0) {
                    formatted.append(divider)
                }
            }
        }
        return formatted.toString()
    }

    /**
     * To get Digit from String
     */
    private fun getDigitArray(s: Editable, size: Int = 16): CharArray {
        // Slots past the last digit found stay the zero char. Digits beyond the sixteenth are
        // dropped.
        val digits = CharArray(size)
        var index = 0
        var i = 0
        while (i < s.length && index < size) {
            val current = s[i]
            if (Character.isDigit(current)) {
                digits[index] = current
                index++
            }
            i++
        }
        return digits
    }


    private fun clearAddressValue() {
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentNameEditText?.setText("")
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentLastNameEditText?.setText("")
        // The watcher is detached while the field is cleared so that clearing does not trigger it,
        // then reattached.
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.removeTextChangedListener(
            textWatcherStreetAddress
        )
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.setText("")
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.addTextChangedListener(
            textWatcherStreetAddress
        )
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentCityEditText?.setText("")
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeEditText?.setText("")
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentAptOrSuiteEditText?.setText("")
        binding?.checkOutAddNewPaymentIncludeLayout?.checkoutShippingPhoneEditText?.setText("")
        // Removes the validation icons and errors as well as the text, so a reused form shows no
        // stale state.
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentNameEditText?.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, 0, 0
        )
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentNameEditText?.error = null

        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentLastNameEditText?.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, 0, 0
        )
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentLastNameEditText?.error = null
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, 0, 0
        )
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.error =
            null

        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentCityEditText?.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, 0, 0
        )
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentCityEditText?.error = null

        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeEditText?.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, 0, 0
        )
        binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentZipCodeEditText?.error = null
    }
}
