/*
 * Wraps the pre-authorization status that Gson maps from the JSON "status" field.
 */
package com.zallelor.android.data.models.cybersourcepaymentsresponsemodel

import com.google.gson.annotations.SerializedName

data class CSPreAuthorizationResponse(
    @SerializedName("status")
    val status: CSPreAuthorizationResponseStatus
)
