/*
 * Nested record repeating the outer response's metadata, links, id, state and card.
 */
package com.zallelor.android.data.models.cybersourcetokenresponsemodel

import com.google.gson.annotations.SerializedName

/**
 * The "object" key maps to mobject because object is a Kotlin keyword.
 */
data class InstrumentIdentifier(
    @SerializedName("metadata")
    val metadata: Metadata,

    @SerializedName("_links")
    val Links: Links,

    @SerializedName("id")
    val id: String = "",

    @SerializedName("state")
    val state: String = "",

    @SerializedName("card")
    val card: Card,

    @SerializedName("object")
    val mobject: String = ""

)
