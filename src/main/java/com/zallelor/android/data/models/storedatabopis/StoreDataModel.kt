/*
 * Holds one store's record (address, coordinates kept as strings, contact details, seven
 * r-prefixed day fields and pickup flags) as an immutable value that can travel between Android
 * components as a Parcelable.
 */
package com.zallelor.android.data.models.storedatabopis

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties. Only the two pickup
 * flags lack defaults, so callers must always pass them, even as null. storeId defaults to an
 * empty string rather than null.
 */
@Parcelize
data class StoreDataModel(
    val country: String? = null,
    val rSat: String? = null,
    val storeId: String? = "",
    val rWed: String? = null,
    val state: String? = null,
    val rTues: String? = null,
    val longitude: String? = null,
    val rSun: String? = null,
    val phone: String? = null,
    val name: String? = null,
    val name2: String? = null,
    val city: String? = null,
    val latitude: String? = null,
    val rThurs: String? = null,
    val webAddress: String? = null,
    val postalCode: String? = null,
    val rFri: String? = null,
    val address2: String? = null,
    val address1: String? = null,
    val rMon: String? = null,
    val inStorePickup: Boolean?,
    val curbsidePickup: Boolean?,
) : Parcelable
