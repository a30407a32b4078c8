/*
 * Wraps the "_embedded" JSON object, whose one key holds the nested instrument identifier.
 */
package com.zallelor.android.data.models.cybersourcetokenresponsemodel

import com.google.gson.annotations.SerializedName

data class Embedded(
    @SerializedName("instrumentIdentifier")
    val instrumentIdentifier: InstrumentIdentifier

)
