package com.zallelor.android.ui.checkout

import android.view.View
import androidx.navigation.findNavController
import com.zallelor.android.R
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.databinding.FragmentAddPaymentMethodBinding
import com.zallelor.android.ui.cart.models.BillingAddress
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.checkout.models.CheckoutAddPaymentRequest
import com.zallelor.android.ui.checkout.models.Payment
import com.zallelor.android.ui.checkout.models.PaymentCard
import com.zallelor.android.ui.checkout.models.PaymentInformation
import com.zallelor.android.ui.common.base.BaseMVVmFragment
import com.zallelor.android.ui.common.listener.AlertDialogListener
import com.zallelor.android.ui.common.listener.TextChange
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.CardType
import com.zallelor.android.utils.DialogUtils
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.toStringOrEmpty

class AddPaymentMethodFragment : BaseMVVmFragment<FragmentAddPaymentMethodBinding>(),
    View.OnClickListener, AlertDialogListener, TextChange {

    private lateinit var progressBar: DialogUtils
    private lateinit var billingAddress: BillingAddress


    private var isSavePaymentChecked = false
    private var cardNumber: String = ""
    private var expireYear: String = ""
    private var expireMonth: String = ""
    private lateinit var checkoutResponse: CartResponse


    /**
     * Sends the entered card to the basket. cardNumber, expireYear and expireMonth must be set
     * first. The expiry fields go through toInt(), so an empty or non-numeric value throws
     * NumberFormatException. checkoutResponse must also be initialized.
     */
    private fun addPaymentForCheckout(encryptedData: String) {
        if (Util.isInternetAvailable()) {
            val cardName = CardType.forCardNumber(cardNumber).toString()
            // The request uses "Master Card" with a space. Every other card name is passed on
            // exactly as CardType gives it.
            val cardType = if (cardName == "MasterCard") {
                "Master Card"
            } else {
                cardName
            }
            // This is skipped when the binding is gone, so the cached value is left as it was.
            binding?.checkOutAddNewPaymentIncludeLayout?.checkOutBillingAddressSameCheckBox?.isChecked?.let {
                CacheManager.instance()
                    ?.put(
                        "SAMEASSHIPPINGADDRESS",
                        it
                    )
            }

            // This runs before the request is built, because the request reads the lateinit
            // billingAddress.
            getBillingAddressForAddAddress()

            // This is true only when FIRST_TIME_PAYMENT is passed as true and the save-payment box
            // is checked. If the argument is absent, it is false.
            val isPaymentValidationEnabled: Boolean =
                arguments?.containsKey("FIRST_TIME_PAYMENT") == true && ((binding?.checkOutAddNewPaymentIncludeLayout?.checkOutSavePaymentCheckBox?.isChecked == true)
                        && arguments?.getBoolean("FIRST_TIME_PAYMENT") == true)

            // Without the checkboxes nothing is sent
            val request = CheckoutAddPaymentRequest(
                function = "ADD_PAYMENT",
                basketId = checkoutResponse.basketId.toStringOrEmpty(),
                Payment(
                    orderId = "",
                    paymentInformation = PaymentInformation(
                        paymentCard = PaymentCard(
                            Util.getMaskedNumber(
                                cardNumber,
                                cardType
                            ),
                            expireYear.toInt(),
                            encryptedData,
                            "",
                            expireMonth.toInt(),
                            "",
                            cardType
                        ),
                        paymentMethod = "CREDIT_CARD",
                        billingAddress = billingAddress,
                        amount = 0.0,
                        id = "",
                        isPaymentValidationEnabled = isPaymentValidationEnabled
                    ),
                    isDefault = binding?.checkOutAddNewPaymentIncludeLayout?.checkOutBillingAddressSameCheckBox?.isChecked ?: return,
                    isStorePreferred = binding?.checkOutAddNewPaymentIncludeLayout?.checkOutSavePaymentCheckBox?.isChecked ?: return
                )
            )

            // A missing binding returns here too, before the analytics event or the API call.
            this.isSavePaymentChecked =
                binding?.checkOutAddNewPaymentIncludeLayout?.checkOutSavePaymentCheckBox?.isChecked
                    ?: return
            // This is tracked before the call, so it fires whether or not the request succeeds.
            trackAddPaymentInfoAnalytics(false)

            makeApiCall(
                viewModel.addPayment(request),
                success = {
                    progressBar.dismiss()
                    PreferenceHelper.setCVVFlag(false)

                    if (arguments?.containsKey("CHECKOUT_NEW_METHOD") == true) {
                        // Both values of the flag pop back. With no CHECKOUT_NEW_METHOD key, the
                        // fragment stays on screen after success.
                        if (arguments?.getBoolean("CHECKOUT_NEW_METHOD") == true) {
                            view?.let { it.findNavController().popBackStack() }
                        } else {
                            view?.let { it.findNavController().popBackStack() }
                        }
                    }
                },
                failure = { it ->
                    progressBar.dismiss()
                    if (it.errorResponse?.error.isNullOrEmpty().not()) {
                        // A failure without an error message only dismisses the progress dialog
                        // and shows nothing.
                        Util.showAlertDialog(
                            requireContext(),
                            getString(R.string.alert),
                            getString(R.string.ErrorUnableToAddPayment),
                            getString(R.string.ok),
                            "",
                            this,
                            0
                        )
                    }
                }
            )
        } else {
            // When offline, nothing is cached, tracked or sent.
            Util.showAlertDialog(
                requireContext(),
                getString(R.string.alert),
                getString(R.string.no_internet_connection),
                getString(R.string.ok),
                "",
                this,
                16
            )
        }
    }
}
