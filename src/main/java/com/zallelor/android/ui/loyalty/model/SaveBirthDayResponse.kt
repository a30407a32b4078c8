/*
 * Holds the customer record that comes back after a birthday is saved, parsed from JSON by Gson.
 * Each property is bound to its JSON key by @SerializedName, so renaming a Kotlin property does
 * not change which key it reads. The record mixes base account fields with c_-prefixed fields that
 * carry loyalty points, tier data, sync-failure flags and an auth token.
 */
package com.zallelor.android.ui.loyalty.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property except c_smUUID is nullable, so a missing key or a JSON null reads as null. Most
 * timestamps stay raw strings. Only previous_login_time and previous_visit_time are Date, so Gson
 * parses those two with its configured date handling. If either string does not match that format,
 * the whole parse fails. Because this is a data class, equality and copy compare and carry over
 * every property.
 */
data class SaveBirthDayResponse(
    @SerializedName("_v")
    val _v: Double?,
    @SerializedName("_type")
    val _type: String?,
    @SerializedName("_resource_state")
    val _resource_state: String?,
    @SerializedName("auth_type")
    val auth_type: String?,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("creation_date")
    val creation_date: String?,
    @SerializedName("customer_id")
    val customer_id: String?,
    @SerializedName("customer_no")
    val customer_no: Int?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("first_name")
    val first_name: String?,
    @SerializedName("last_login_time")
    val last_login_time: String?,
    @SerializedName("last_modified")
    val last_modified: String?,
    @SerializedName("last_name")
    val last_name: String?,
    @SerializedName("last_visit_time")
    val last_visit_time: String?,
    @SerializedName("login")
    val login: String?,
    @SerializedName("phone_mobile")
    val phone_mobile: String?,
    @SerializedName("previous_login_time")
    val previous_login_time: Date?,
    @SerializedName("previous_visit_time")
    val previous_visit_time: Date?,
    @SerializedName("c_IsSMProfileCreationFailed")
    val c_IsSMProfileCreationFailed: Boolean?,
    @SerializedName("c_IsSMProfileSyncFailed")
    val c_IsSMProfileSyncFailed: Boolean?,
    @SerializedName("c_isMobileCreatedAccount")
    val c_isMobileCreatedAccount: Boolean?,
    @SerializedName("c_smAccountStatus")
    val c_smAccountStatus: String?,
    @SerializedName("c_smAuthToken")
    val c_smAuthToken: String?,
    @SerializedName("c_smAvailable_points")
    val c_smAvailable_points: Int?,
    @SerializedName("c_smCurrentTierPoints")
    val c_smCurrentTierPoints: Int?,
    @SerializedName("c_smLoyaltyOptIn")
    val c_smLoyaltyOptIn: Boolean?,
    @SerializedName("c_smMember_Since")
    val c_smMember_Since: String?,
    @SerializedName("c_smNextRequiredPoints")
    val c_smNextRequiredPoints: Int?,
    @SerializedName("c_smSuspended")
    val c_smSuspended: Boolean?,
    @SerializedName("c_smTierDeadline")
    val c_smTierDeadline: String?,
    @SerializedName("c_smTierName")
    val c_smTierName: String?,
    @SerializedName("c_smUUID")
    val c_smUUID: String,
    @SerializedName("c_subscriberKey")
    val c_subscriberKey: String?
)
