/*
 * Request body pairing a coupon and an action with a basket id.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Coupon has no default and must be passed.
 */
data class ApplyCouponRequest(

    @field:SerializedName("coupon")
    val coupon: Coupon,

    @field:SerializedName("action")
    val action: String = "",

    @field:SerializedName("basket_id")
    val basketId: String = ""
)
