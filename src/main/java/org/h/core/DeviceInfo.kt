/*
 * Carries device and WebView details as strings, which Gson writes under the JSON keys named in
 * each field's @SerializedName.
 */
package org.h.core

import com.google.gson.annotations.SerializedName

data class DeviceInfo(

    @SerializedName("brand") private val brand: String,

    @SerializedName("model") private val model: String,

    @SerializedName("sdkInt") private val sdkInt: String,

    @SerializedName("device") private val device: String,

    @SerializedName("product") private val product: String,

    @SerializedName("webViewVersion") private val webViewVersion: String
)
