/*
 * Describes a customer record as JSON for Gson, with the customer's favourite store carried in the
 * c_storeId and c_storeCoordinates keys. Each @SerializedName fixes the exact JSON key, so
 * renaming a property does not change the wire format.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Only _v is required and has no default; every other field is nullable and defaults to null. The
 * property c_storecoordinates maps to the JSON key "c_storeCoordinates", with different casing.
 * phone_mobile must parse as a number within Long range.
 */
data class UpdateFavStoreData(
    @SerializedName("_v")
    val _v: Double,
    @SerializedName("_type")
    val _type: String? = null,
    @SerializedName("_resource_state")
    val _resource_state: String? = null,
    @SerializedName("auth_type")
    val auth_type: String? = null,
    @SerializedName("creation_date")
    val creation_date: String? = null,
    @SerializedName("customer_id")
    val customer_id: String? = null,
    @SerializedName("customer_no")
    val customer_no: Int? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("first_name")
    val first_name: String? = null,
    @SerializedName("last_login_time")
    val last_login_time: String? = null,
    @SerializedName("last_modified")
    val last_modified: String? = null,
    @SerializedName("last_name")
    val last_name: String? = null,
    @SerializedName("last_visit_time")
    val last_visit_time: String? = null,
    @SerializedName("login")
    val login: String? = null,
    @SerializedName("phone_mobile")
    val phone_mobile: Long? = null,
    @SerializedName("previous_login_time")
    val previous_login_time: String? = null,
    @SerializedName("previous_visit_time")
    val previous_visit_time: String? = null,
    @SerializedName("c_storeId")
    val c_storeId: String? = null,
    @SerializedName("c_storeCoordinates")
    val c_storecoordinates: String? = null
)
