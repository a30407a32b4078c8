/*
 * One name and value from JSON; the value can be any type Gson produces.
 */
package org.h.core

import com.google.gson.annotations.SerializedName

data class RemoteConfigItem(

    @SerializedName("name")
    val name: String,

    @SerializedName("value")
    val value: Any
)
