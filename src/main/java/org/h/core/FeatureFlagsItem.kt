/*
 * Gson maps a JSON object's name and value keys onto one boolean flag.
 */
package org.h.core

import com.google.gson.annotations.SerializedName

data class FeatureFlagsItem(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: Boolean
)
