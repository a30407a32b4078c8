/*
 * Gson-mapped request body that pairs an action and basket id with a Payment from the models
 * package.
 */
package com.zallelor.android.ui.checkout.model

import com.google.gson.annotations.SerializedName
import com.zallelor.android.ui.checkout.models.Payment

data class AfterPayRequestModel(
        @SerializedName("action") val action: String,
        @SerializedName("basket_id") val basketId: String,
        @SerializedName("payment") val payment: Payment
)
