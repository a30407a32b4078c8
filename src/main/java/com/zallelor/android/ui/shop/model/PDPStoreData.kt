/*
 * Maps one store's JSON record through Gson, renaming keys such as storeAddr1 to clearer Kotlin
 * property names.
 */
package com.zallelor.android.ui.shop.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle null for any key the JSON omits.
 */
data class PDPStoreData(
    @SerializedName("storeId")
    val storeId: Int?,
    @SerializedName("storeName")
    val storeName: String?,
    @SerializedName("storeAddr1")
    val storeAddress1: String?,
    @SerializedName("storeAddr2")
    val storeAddress2: String?,
    @SerializedName("storeCity")
    val storeCity: String?,
    @SerializedName("storeState")
    val storeState: String?,
    @SerializedName("storeZip")
    val storeZip: Int?,
    @SerializedName("storeInStorePickup")
    val storeInStorePickup: Boolean?,
    @SerializedName("storeCurbsidePickup")
    val storeCurbsidePickup: Boolean?
)
