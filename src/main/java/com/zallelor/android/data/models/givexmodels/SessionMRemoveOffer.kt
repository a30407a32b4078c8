/*
 * Offer reference that carries only an optional ID, serialized under the "id" key.
 */
package com.zallelor.android.data.models.givexmodels

import com.google.gson.annotations.SerializedName

data class SessionMRemoveOffer (
    @SerializedName("id")
    val id: String?=null
)
