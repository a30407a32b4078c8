/*
 * Pairs a store code with its Collection, as parsed by Gson.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

data class StoreData(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("collection")
    val collection: Collection
)
