/*
 * Top-level update-payment body: an action and basket id with a nested Payment, serialized by
 * Gson.
 */
package com.zallelor.android.ui.checkout.updatepaymentmodel

import com.google.gson.annotations.SerializedName

data class UpdatePaymentRequest(
  @SerializedName("action")
  val action: String = "",
  @SerializedName("basket_id")
  val basketId: String = "",
  @SerializedName("payment")
  val payment: Payment
)
