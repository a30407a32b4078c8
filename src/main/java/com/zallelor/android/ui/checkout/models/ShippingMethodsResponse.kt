/*
 * Holds the applicable shipping methods, possibly null, plus the default method's id, which
 * defaults to empty.
 */
package com.zallelor.android.ui.checkout.models

import com.google.gson.annotations.SerializedName

data class ShippingMethodsResponse(
    @SerializedName("default_shipping_method_id")
    val defaultShippingMethodId: String = "",
    @SerializedName("applicable_shipping_methods")
    val applicableShippingMethods: List<ApplicableShippingMethodsItem>?,

    )
