/*
 * One shipping option as read by Gson, carrying price, carrier, arrival estimate, shipping code
 * and a store-pickup flag under the listed keys.
 */
package com.zallelor.android.ui.checkout.models

import com.google.gson.annotations.SerializedName

/**
 * selected is the only var, so it can be flipped in place; being a constructor property, it also
 * counts in equals and hashCode.
 */
data class ApplicableShippingMethodsItem(
    @SerializedName("c_shippingCompany")
    val cShippingCompany: String="",
    @SerializedName("c_estimatedArrivalTime")
    val cEstimatedArrivalTime: String="",
    @SerializedName("price")
    val price: Double=0.0,
    @SerializedName("name")
    val name: String="",
    @SerializedName("_type")
    val Type: String="",
    @SerializedName("description")
    val description: String="",
    @SerializedName("id")
    val id: String="",
    @SerializedName("c_shippingCode")
    val cShippingCode: String="",
    @SerializedName("c_storePickupEnabled")
    val cStorePickupEnabled: Boolean=false,
    @SerializedName("selected")
    var selected:Boolean=false,
)
