/*
 * Request body for a checkout call: an action plus optional basket and customer ids, sent under
 * those exact keys.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

data class CheckoutRequest(
    @SerializedName("action")
    val action: String = "",

    val basket_id: String? = null,

    val customer_id: String? = null
)
