/*
 * Card details with no @SerializedName, so the JSON keys match the property names exactly.
 */
package com.zallelor.android.data.models.googlepaymodel

data class GoogleCardInfo(
    val cardClass: String,
    val cardDescription: String,
    val cardDetails: String,
    val cardImageUri: String,
    val cardNetwork: String
)
