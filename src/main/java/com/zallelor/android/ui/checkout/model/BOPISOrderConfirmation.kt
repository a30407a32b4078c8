/*
 * Gson-mapped confirmation text; both fields are nullable, so absent JSON keys arrive as null.
 */
package com.zallelor.android.ui.checkout.model

import com.google.gson.annotations.SerializedName

data class BOPISOrderConfirmation(

    @field:SerializedName("description")
    val description: List<String>?,

    @field:SerializedName("title")
    val title: String?
)
