/*
 * Captures the device's build identifiers as a data class whose defaults are read from
 * android.os.Build, so a no-argument instance describes the running device. The SerializedName
 * annotations fix the JSON keys Gson uses for each field.
 */
package org.h.core

import android.os.Build
import com.google.gson.annotations.SerializedName

data class BuildInfo(
    @SerializedName("fingerprint") private val fingerprint: String = Build.FINGERPRINT,
    @SerializedName("model") private val model: String = Build.MODEL,
    @SerializedName("manufacturer") private val manufacturer: String = Build.MANUFACTURER,
    @SerializedName("hardware") private val hardware: String = Build.HARDWARE,
    @SerializedName("product") private val product: String = Build.PRODUCT,
    @SerializedName("brand") private val brand: String = Build.BRAND,
    @SerializedName("device") private val device: String = Build.DEVICE,
    @SerializedName("board") private val board: String = Build.BOARD,
    @SerializedName("bootLoader") private val bootLoader: String = Build.BOOTLOADER
)
