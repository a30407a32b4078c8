/*
 * Top-level JSON response that nests billing, card, metadata, links and an embedded object beside
 * its own id and state.
 */
package com.zallelor.android.data.models.cybersourcetokenresponsemodel

import com.google.gson.annotations.SerializedName

/**
 * There is no no-argument constructor, so Gson skips the defaults and absent keys read as null.
 */
data class CybersourceTokenResponse(
    @SerializedName("metadata")
    val metadata: Metadata,

    @SerializedName("_links")
    val Links: Links,

    @SerializedName("_embedded")
    val Embedded: Embedded,

    @SerializedName("billTo")
    val billTo: BillTo,

    @SerializedName("id")
    val id: String = "",

    @SerializedName("state")
    val state: String = "",

    @SerializedName("card")
    val card: Card,

    @SerializedName("object")
    val mobject: String = ""

)
