/*
 * Gson-mapped request body naming an action and a basket, with the billing address nested one
 * level down under shipping.
 */
package com.zallelor.android.ui.checkout.model

import com.google.gson.annotations.SerializedName

data class AddBillingAddressRequest(
    @SerializedName("action")
    val action: String,
    @SerializedName("basket_id")
    val basketId: String,
    @SerializedName("shipping")
    val shipping: Shipping
) {
    data class Shipping(
        @SerializedName("address")
        val address: BillingAddressPayment
    )
}
