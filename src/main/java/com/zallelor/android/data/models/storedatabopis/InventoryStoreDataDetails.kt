package com.zallelor.android.data.models.storedatabopis

import java.io.Serializable

/** A store of GET cart/productinventory, with its distance, pickup options, stock and opening hours. */
data class InventoryStoreDataDetails(
    val id: String? = "",
    val name: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val state_code: String? = null,
    val postal_code: String? = null,
    val country_code: String? = null,
    val phone: String? = null,
    val latitude: String = "",
    val longitude: String = "",
    val distance: Double? = null,
    val distance_unit: String? = null,
    val inStorePickup: Boolean? = null,
    val curbsidePickup: Boolean? = null,
    val c_productIsInStock: Boolean? = null,
    val rmon: String = "",
    val rtues: String = "",
    val rwed: String = "",
    val rthurs: String = "",
    val rfri: String = "",
    val rsat: String = "",
    val rsun: String = "",
    val storeHours: String? = null
) : Serializable
