/*
 * Nests card details and customer information under the "card" and "customer" JSON keys.
 */
package com.zallelor.android.data.models.cybersourcepaymentsrequestmodel

import com.google.gson.annotations.SerializedName

data class CSPaymentInformation(
    @SerializedName("card")
    val card: CSCard,
    @SerializedName("customer")
    val customer: CSCustomerInformation
)
