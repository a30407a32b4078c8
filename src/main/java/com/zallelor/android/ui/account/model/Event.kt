/*
 * Gson-mapped event details. Every field is typed Any, so Gson fills each with whatever JSON type
 * arrives and callers must cast.
 */
package com.zallelor.android.ui.account.model

import com.google.gson.annotations.SerializedName

data class Event(
        @SerializedName("city")
        val city: Any,
        @SerializedName("country")
        val country: Any,
        @SerializedName("date")
        val date: Any,
        @SerializedName("state")
        val state: Any,
        @SerializedName("type")
        val type: Any
)
