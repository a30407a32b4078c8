/*
 * Gson target for an inventory payload holding a type tag, a count and a nullable detail list.
 */
package com.zallelor.android.data.models.storedatabopis

import com.google.gson.annotations.SerializedName

data class InventoryStoreData(
    @SerializedName("_type")
    val _type: String? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("data")
    val `data`: List<InventoryStoreDataDetails>?
)
