/*
 * Gson-mapped tax value: amount and currency, both kept as strings.
 */
package com.zallelor.android.ui.checkout.models

import com.google.gson.annotations.SerializedName

data class TaxAmount(
  @SerializedName("amount")
  val amount: String,
  @SerializedName("currency")
  val currency: String
)
