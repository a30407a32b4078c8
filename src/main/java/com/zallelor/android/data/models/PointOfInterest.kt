package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A store in the stores/locator answer ("poi"). */
data class PointOfInterest(
    @SerializedName("id") val storeId: String? = null,
    val name: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val state: String? = null,
    @SerializedName("postal_code") val postalCode: String? = null,
    val phone: String? = null,
    val latitude: String? = null,
    val longitude: String? = null
) : Serializable
