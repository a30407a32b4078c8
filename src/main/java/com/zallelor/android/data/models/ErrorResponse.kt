/*
 * Holds an error body parsed by Gson; all fields have defaults, so absent JSON keys yield empty
 * strings or zero status.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("trace")
    val trace: String = "",
    @SerializedName("error")
    val error: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("timestamp")
    val timestamp: String = "",
)
