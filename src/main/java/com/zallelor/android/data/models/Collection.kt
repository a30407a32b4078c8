/*
 * Describes a located group of points of interest: address parts, a centre point, a radius with
 * its unit, and the poi list, decoded from JSON by Gson.
 */
package com.zallelor.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * All string fields default to empty; pointOfInterestList is nullable with no default, so code
 * that builds one must pass it.
 */
data class Collection(
    @SerializedName("country")
    val country: String = "",
    @SerializedName("address")
    val address: String = "",
    @SerializedName("province")
    val province: String = "",
    @SerializedName("city")
    val city: String = "",
    @SerializedName("postalcode")
    val postalcode: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("count")
    val count: String = "",
    @SerializedName("state")
    val state: String = "",
    @SerializedName("poi")
    val pointOfInterestList: List<PointOfInterest>?,
    @SerializedName("radius")
    val radius: String = "",
    @SerializedName("centerpoint")
    val centerpoint: String = "",
    @SerializedName("radiusuom")
    val radiusuom: String = "",
    )
