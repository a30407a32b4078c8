/*
 * Holds old_payment_instrument_id, the instrument id that the delete request refers to.
 */
package com.zallelor.android.data.models.givexdelete

import com.google.gson.annotations.SerializedName

data class Payment(
    @SerializedName("old_payment_instrument_id")
    val oldPaymentInstrumentId: String = "",
)
