package com.zallelor.android.ui.checkout

import android.view.View
import androidx.navigation.findNavController
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentAddPaymentMethodBinding
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.checkout.model.AddPaymentRequest
import com.zallelor.android.ui.checkout.model.BillingAddressPayment
import com.zallelor.android.ui.checkout.model.PaymentCard
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.TextChange
import com.zallelor.android.utils.CardType
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.SKXAnalytics
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.hideKeyboard
import kotlin.random.Random

class AddPaymentMethodFragment : BaseMVVmFragment<FragmentAddPaymentMethodBinding>(),
    View.OnClickListener, AlertDialogListener, TextChange {


    private lateinit var checkoutResponse: CartResponse

    /**
     * view model
     */
    private lateinit var viewModelAddPayment: AddPaymentViewModel

    /**
     * storing instrument id for update payment purpose from list
     */
    private var instrumentId: String? = null

    /**
     * progress bar
     */
    private lateinit var progressBar: DialogUtils

    /**
     * method to add a new card or update an existing one
     */
    private fun paymentAddOrUpdatePaymentAccount(encryptedPaymentData: String) {
        // Parentheses, dashes and all whitespace are removed, so "(123) 456-7890" becomes
        // "1234567890".
        val paymentPhoneNumber = binding?.checkOutAddNewPaymentIncludeLayout?.checkoutShippingPhoneEditText?.text
            .toString().replace('(', ' ').replace(')', ' ').replace('-', ' ').replace("\\s".toRegex(), "").trim()
        viewModel.setPaymentMethodSelected(true)
        viewModel.setShowCardInfo(true)
        var cardName = CardType.forCardNumber(viewModel.getPaymentCreditCardNumber()).toString()
        // The MasterCard type name is sent as "Master Card". The masked number below also receives
        // the renamed value.
        cardName = if (cardName == "MasterCard") {
            "Master Card"
        } else {
            cardName
        }
        val card = PaymentCard(
            cardName,
            encryptedPaymentData,
            viewModel.getMonth(),
            viewModel.getYear(),
            viewModel.getPaymentName(),
            Util.getMaskedNumber(
                viewModel.getPaymentCreditCardNumber(), cardName
            ),
            "",
            false
        )
        val city: String
        val state: String
        val zipCode: String
        // An empty city means no shipping address was entered, so the first shipment's address is
        // used. A missing field there becomes the text "null" through toString().
        if (viewModel.getShippingCity()
                .isEmpty()
        ) {
            // When the cart has no shipments list, the method returns here, so no add or update
            // request is sent.
            val shipmentsItems = checkoutResponse.shipments ?: return
            if (shipmentsItems.isNotEmpty()) {
                city = checkoutResponse.shipments?.get(0)?.shippingAddress?.city.toString()
                state = checkoutResponse.shipments?.get(0)?.shippingAddress?.stateCode.toString()
                zipCode = checkoutResponse.shipments?.get(0)?.shippingAddress?.postalCode.toString()
            } else {
                city = ""
                state = ""
                zipCode = ""
            }
        } else {
            city = viewModel.getShippingCity()
            state = viewModel.getShippingState()
            zipCode = viewModel.getShippingZipCode()
        }
        /**
         *  setting random integer id
         */
        val paymentID = Random.nextInt(0, 100000).toString()


        val addressInfoAddressOne = viewModel.getShippingStreetAddress()
        val addressInfoAddressTwo =
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutPaymentAptOrSuiteEditText?.text.toString()


        val billingAddress = BillingAddressPayment(
            addressInfoAddressOne,
            addressInfoAddressTwo,
            paymentID,
            city,
            "US",
            viewModel.getShippingName(),
            viewModel.getShippingLastName(),
            zipCode,
            "",
            state,
            paymentPhoneNumber,

            PreferenceHelper.getEmail()
        )
        // The save checkbox sets makeDefault. If the binding is gone this is null, so no request
        // is built and add/update do nothing.
        var addPayment =
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutSavePaymentCheckBox?.isChecked
        // a first-time payment is always saved
        if (arguments?.getBoolean("PAYMENT_NEW_FIRST_TIME") == true) {
            addPayment = true
        }
        val paymentRequest = addPayment?.let {
            AddPaymentRequest(
                billingAddress = billingAddress,
                makeDefault = it,
                paymentCard = card,
                paymentMethodId = "CREDIT_CARD"
            )
        }

        // A passed PAYMENT_ITEM means an existing card is being edited, and the update goes to
        // instrumentId.
        if (arguments?.containsKey("PAYMENT_ITEM") == true) {
            update(paymentRequest)
        } else {
            add(paymentRequest)
        }
    }

    /**
     * the handler of add payment api
     */
    private fun add(paymentRequest: AddPaymentRequest?) {
        paymentRequest?.let {
            makeApiCall(
                viewModelAddPayment.addPayment(body = paymentRequest),
                {
                    // On success the progress dialog closes, analytics are logged, the keyboard is
                    // hidden and the fields are cleared before leaving the screen.
                    progressBar.dismiss()
                    trackAddPaymentInfoAnalytics(isFromAccount = true)
                    view?.hideKeyboard()
                    clearTextFields()
                    view?.findNavController()?.popBackStack()
                },
                {
                    // On failure only the progress dialog closes and the screen stays open with
                    // its input.
                    progressBar.dismiss()//its error response and to be handle
                }
            )
        }
    }

    /**
     * Account flows use "account_add_payment_info", others use "add_payment_info". Both send
     * payment_type "credit card".
     */
    private fun trackAddPaymentInfoAnalytics(isFromAccount: Boolean) {
        ("payment_type" to "credit card").let {
            if (isFromAccount) {
                "account_add_payment_info"
            } else {
                "add_payment_info"
            }.let { eventName ->
                logAnalyticsEvent(eventName, it)
            }
        }
    }

    /**
     * the handler of update payment api
     */
    private fun update(paymentRequest: AddPaymentRequest?) {
        paymentRequest?.let {
            makeApiCall(
                viewModelAddPayment.updatePayment(
                    paymentId = instrumentId, body = paymentRequest
                ),
                {
                    progressBar.dismiss()
                    // Updates log the same account add-payment event as new cards.
                    trackAddPaymentInfoAnalytics(isFromAccount = true)
                    view?.hideKeyboard()
                    clearTextFields()
                    view?.findNavController()?.popBackStack()
                },
                {
                    progressBar.dismiss()//its error response and to be handle
                }
            )
        }
    }

    private fun recordScreenView() {
        SKXAnalytics.getInstance()
            .logScreenView(
                "AddEditPaymentMethod",
                "Account"
            )
    }
}
