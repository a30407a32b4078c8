/*
 * Bundles a coupon with an action string and a basket id, which Gson serializes under the
 * annotated keys.
 */
package com.zallelor.android.ui.cart.models

import com.google.gson.annotations.SerializedName

data class RemoveCouponRequest (
    @SerializedName("coupon")
    val coupon: Coupon,
    @SerializedName("action")
    val action: String = "",
    @SerializedName("basket_id")
    val basketId: String = ""
)
