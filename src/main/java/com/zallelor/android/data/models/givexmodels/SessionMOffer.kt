/*
 * Describes one offer by amount, id, name and offer_type; every field is nullable but defaults to
 * a non-null value.
 */
package com.zallelor.android.data.models.givexmodels

import com.google.gson.annotations.SerializedName

data class SessionMOffer(
    @SerializedName("amount")
    val amount: Double? = 0.0,
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("offer_type")
    val offer_type: String? = ""
)
