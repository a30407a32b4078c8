/*
 * Wraps one coupon code, mapped from the JSON key coupon_code_item.
 */
package com.zallelor.android.ui.cart.models

import com.google.gson.annotations.SerializedName

data class Coupon(

    @SerializedName("coupon_code_item")
    val couponCodeItem: String = ""
)
