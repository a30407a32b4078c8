/*
 * Holds a customer record decoded from JSON, with each property bound to its wire key through
 * @SerializedName, so renaming a Kotlin property leaves decoding unchanged while changing an
 * annotation string breaks it.
 */
package com.zallelor.android.ui.account.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy cover all nineteen properties; the timestamp fields
 * stay raw Strings with no date parsing.
 */
data class UpdateCustomerDetailsModel(
    @SerializedName("_v") val _v: Double,
    @SerializedName("_type") val _type: String,
    @SerializedName("_resource_state") val _resource_state: String,
    @SerializedName("auth_type") val auth_type: String,
    @SerializedName("creation_date") val creation_date: String,
    @SerializedName("customer_id") val customer_id: String,
    @SerializedName("customer_no") val customer_no: Int,
    @SerializedName("email") val email: String,
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("first_name") val first_name: String,
    @SerializedName("last_login_time") val last_login_time: String,
    @SerializedName("last_modified") val last_modified: String,
    @SerializedName("last_name") val last_name: String,
    @SerializedName("last_visit_time") val last_visit_time: String,
    @SerializedName("login") val login: String,
    @SerializedName("phone_mobile") val phone_mobile: String,
    @SerializedName("previous_login_time") val previous_login_time: String,
    @SerializedName("previous_visit_time") val previous_visit_time: String,
    @SerializedName("c_subscriberKey") val c_subscriberKey : String
)
