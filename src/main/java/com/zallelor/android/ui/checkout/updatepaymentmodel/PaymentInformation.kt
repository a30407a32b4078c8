/*
 * Card, payment method id and billing address for a payment, serialized by Gson under snake_case
 * keys.
 */
package com.zallelor.android.ui.checkout.updatepaymentmodel

import com.google.gson.annotations.SerializedName
import com.zallelor.android.data.models.BillingAddress
import com.zallelor.android.data.models.PaymentCard

/**
 * paymentMethodId alone has a default, an empty string.
 */
data class PaymentInformation(
  @SerializedName("payment_card")
  val paymentCard: PaymentCard,
  @SerializedName("payment_method_id")
  val paymentMethodId: String = "",
  @SerializedName("billing_address")
  val billingAddress: BillingAddress,
)
