/*
 * Describes a pickup store as Gson reads it from JSON, with each property bound to its JSON key by
 * @SerializedName.
 */
package com.zallelor.android.ui.account.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a missing key leaves null and callers must
 * handle it; the two pickup flags are nullable Booleans, so null is distinct from false.
 */
class PickupStoreInfo(
    @SerializedName("address1")
    val address1: String? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("latitude")
    val latitude: Double? = null,

    @SerializedName("longitude")
    val longitude: Double? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("postal_code")
    val postal_code: Int? = null,

    @SerializedName("state_code")
    val state_code: String? = null,

    @SerializedName("c_curbsidePickup")
    val curbsidePickup: Boolean? = null,

    @SerializedName("c_instorePickup")
    val inStorePickup: Boolean? = null
)
