/*
 * Holds a landing response that Gson maps from the orderID, applanding, id and title keys; the two
 * lists are nullable.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

data class AppLandingResponse(
    @SerializedName("orderID")
    val orderID: List<String>?,

    @SerializedName("applanding")
    val applanding: List<ApplandingItem>?,

    @SerializedName("id")
    val id: String = "",

    @SerializedName("title")
    val title: String = "",
)
