/*
 * Wraps a purchase-order reply: an optional result and a message.
 */
package com.zallelor.android.ui.account.model

import com.google.gson.annotations.SerializedName

/**
 * result is nullable, so a reply without it still parses and callers must check it before use.
 */
data class PurchaseOrderDetails(
    @SerializedName("result")
    val result: PurchaseOrderDetailsResult?,

    @SerializedName("message")
    val message: String,
)
