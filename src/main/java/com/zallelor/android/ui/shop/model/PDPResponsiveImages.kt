/*
 * Groups the image sets Gson reads from JSON. The key "mobile" fills currency and the key "zoomed"
 * fills formatted.
 */
package com.zallelor.android.ui.shop.model

import com.google.gson.annotations.SerializedName

data class PDPResponsiveImages(
    @SerializedName("normal")
    val normal: PDPNormalImages,
    @SerializedName("mobile")
    val currency: PDPMobileImages,
    @SerializedName("zoomed")
    val formatted: PDPZoomedImages,
    @SerializedName("default")
    val default: String
)
