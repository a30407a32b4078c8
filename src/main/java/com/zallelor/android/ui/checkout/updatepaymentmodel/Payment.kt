/*
 * Payment section of an update-payment request, nesting PaymentInformation; Gson serializes it
 * under snake_case keys.
 */
package com.zallelor.android.ui.checkout.updatepaymentmodel

import com.google.gson.annotations.SerializedName

/**
 * Only paymentInformation must be given; the rest default to empty strings or false.
 */
data class Payment(
  @SerializedName("old_payment_instrument_id")
  val oldPaymentInstrumentId: String = "",
  @SerializedName("customer_address_id")
  val customerAddressId: String = "",
  @SerializedName("payment_information")
  val paymentInformation: PaymentInformation,
  @SerializedName("is_billing_adr_as_shipping_adr")
  val isBillingAdrAsShippingAdr: Boolean = false,
  @SerializedName("save_payment")
  val savePayment: Boolean = false,
)
