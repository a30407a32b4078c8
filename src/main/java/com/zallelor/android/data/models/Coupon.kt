/*
 * Wraps a single coupon code, read from the JSON key coupon_code.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

data class Coupon (
    @SerializedName("coupon_code")
    val couponCode: String = ""
)
