/*
 * Sends the raw JSON coupon request to the repository and returns its result.
 */
package com.zallelor.android.ui.checkout

import com.google.gson.JsonObject
import com.zallelor.android.data.repository.ZallelorRepository

suspend fun applyCouponCall(applyCouponRequest: JsonObject) =
    ZallelorRepository.getInstance()
        .applyCoupon(applyCouponRequest)
