package com.zallelor.android.ui.checkout

import android.view.View
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallelor.android.R
import com.zallelor.android.data.models.PaymentCard
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentAddPaymentMethodBinding
import com.zallelor.android.ui.cart.models.BillingAddress
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.checkout.updatepaymentmodel.Payment
import com.zallelor.android.ui.checkout.updatepaymentmodel.PaymentInformation
import com.zallelor.android.ui.checkout.updatepaymentmodel.UpdatePaymentRequest
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.TextChange
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.CardType
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.toStringOrEmpty

class AddPaymentMethodFragment :
    BaseMVVmFragment<FragmentAddPaymentMethodBinding>(),
    View.OnClickListener, AlertDialogListener, TextChange {

    private lateinit var updateBillingAddress: com.zallelor.android.data.models.BillingAddress
    private var cardNumber: String? = ""
    private var expireMonth: String? = ""
    private var expireYear: String? = ""
    private lateinit var checkoutResponse: CartResponse
    private var billingAddress: BillingAddress? = null
    private val minCardNumberLength = 0
    private val minYearLength = 0
    private lateinit var progressBar: DialogUtils

    override fun onResume() {
        super.onResume()
        // The bottom navigation is hidden on every resume while this form is showing.
        val navView: BottomNavigationView? = activity?.findViewById(R.id.nav_view)
        navView?.visibility = View.GONE
        if (PreferenceHelper.addressSearch) {
            // The flag is cleared before either branch, so a later onResume does not repeat the
            // place lookup or overwrite the street field again.
            if (PreferenceHelper.placeID != "") {
                PreferenceHelper.addressSearch = false
                getPlaceDetails(PreferenceHelper.placeID)
            } else {
                PreferenceHelper.addressSearch = false
                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentStreetAddressEditText?.setText(
                    PreferenceHelper.streetName
                )
                validation()
            }
        }
        recordScreenView()
    }

    private fun areFormDetailsValid(): Boolean {
        // Spaces are stripped so a grouped entry like "4111 1111" is checked as digits only.
        cardNumber = binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardNumberEditText?.text.toString().replace(
            " ",
            ""
        )
        expireMonth = binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardExpiredEditText?.text.toString()
            .substringBefore("/").trim()
        // Pad a single-digit month with a leading zero
        if (expireMonth?.length != 2) {
            expireMonth = "0$expireMonth"
        }
        return when {
            isEmptyField() -> {
                false
            }

            else -> {
                validateFields()
            }
        }
    }

    private fun validateFields(): Boolean {
        return when {
            cardNumber?.let { it.length < minCardNumberLength } == true -> {
                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardNumberEditText?.requestFocus()
                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardNumberEditText?.error =
                    getString(R.string.invalid_card_number)
                false
            }

            expireMonth?.trim()?.toInt()?.let { it < 1 || it > 12 } == true -> {
                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardExpiredEditText?.requestFocus()
                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardExpiredEditText?.error =
                    getString(
                        R.string.invalid_month
                    )
                false
            }

            expireYear?.let { it.length < minYearLength } == true -> {
                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardExpiredEditText?.requestFocus()
                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutCreditCardExpiredEditText?.error =
                    getString(
                        R.string.invalid_year
                    )
                false
            }

            else -> true
        }
    }

    /**
     * A null field counts as not empty here; only an actual empty string fails.
     */
    private fun isEmptyField() =
        cardNumber?.isEmpty() == true || expireMonth?.isEmpty() == true || expireYear?.isEmpty() == true

    private fun removeBillingAddress() {
        if (CacheManager.instance()?.get("PAYMENT_BILLING_ADDRESS") != null) {
            CacheManager.instance()?.remove("PAYMENT_BILLING_ADDRESS")
        }
    }

    private fun updatePaymentForCheckout(
        encryptedPaymentData: String,
        creditCardPaymentInstrument: String
    ) {
        if (Util.isInternetAvailable()) {
            val cardbrand: String = CardType.forCardNumber(viewModel.paymentCreditCardNumber)
                .toString()
            // The same rewritten brand string goes into PaymentCard and is also passed to
            // getMaskedNumber, so both see "Master Card" rather than "MasterCard".
            val cardBrand = if (cardbrand == "MasterCard") {
                "Master Card"
            } else {
                cardbrand
            }
            val isChecked: Boolean? =
                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutBillingAddressSameCheckBox?.isChecked
            if (isChecked != null) {
                // The same-as-shipping choice is cached only when the checkbox could be read.
                CacheManager.instance()?.put("SAMEASSHIPPINGADDRESS", isChecked)
            }
            // Must run before PaymentInformation is built, because updateBillingAddress is
            // lateinit and reading it unset throws.
            getBillingAddressForUpdateAddress()
            // A missing billing address id is sent as an empty string.
            val addressIdValue = checkoutResponse.billingAddress?.addressId ?: ""
            val basketId: String = checkoutResponse.basketId.toStringOrEmpty()
            val cardData = PaymentCard(
                viewModel.year,
                viewModel.month,
                "",
                viewModel.paymentExpiredDate,
                cardBrand,
                Util.getMaskedNumber(viewModel.paymentCreditCardNumber, cardBrand),
                "",
                encryptedPaymentData
            )
            val information =
                PaymentInformation(cardData, "CREDIT_CARD", updateBillingAddress)
            val checkBox =
                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutSavePaymentCheckBox?.isChecked
            // The request is only sent when both checkboxes can be read, so with no binding
            // nothing is sent and no dialog is shown.
            if (isChecked != null && checkBox != null) {
                val payment = Payment(
                    creditCardPaymentInstrument,
                    addressIdValue,
                    information,
                    isChecked,
                    checkBox
                )

                val updatePaymentRequest = UpdatePaymentRequest(
                    "UPDATE_PAYMENT",
                    basketId,
                    payment
                )
                makeApiCall(
                    viewModel.updatePayment(updatePaymentRequest),
                    {
                        progressBar.dismiss()
                        // On success the CVV flag is cleared before leaving this screen.
                        PreferenceHelper.CVVFlag = false
                        view?.findNavController()?.popBackStack()
                    },
                    { result ->
                        result.errorResponse?.error?.let {
                            // The alert appears only when the error text is non-empty.
                            if (it.isNotEmpty()) {
                                progressBar.dismiss()
                                Util.showAlertDialog(
                                    requireContext(),
                                    getString(R.string.alert),
                                    Util.removeErrorCodeFromMessage(result.errorResponse?.error),
                                    getString(R.string.ok),
                                    "",
                                    this, 0
                                )
                            }
                        }
                    })
            }
        } else {
            // The offline dialog shows only a cancel button and uses tag 17, while the API error
            // dialog uses 0, so the AlertDialogListener callback can tell them apart.
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                "",
                getString(R.string.cancel),
                this, 17
            )
        }
    }
}
