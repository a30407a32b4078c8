/*
 * Wraps a customer ID string for JSON under the key "customerId".
 */
package com.zallelor.android.data.models.cybersourcepaymentsrequestmodel

import com.google.gson.annotations.SerializedName

data class CSCustomerInformation(
    @SerializedName("customerId")
    val customerId: String
)
