/*
 * Top-level pre-authorization body: Gson nests its four non-null parts as JSON objects under the
 * given keys, so each part must be built first.
 */
package com.zallelor.android.data.models.cybersourcepaymentsrequestmodel

import com.google.gson.annotations.SerializedName

data class CSPreAuthorizationRequest(
    @SerializedName("paymentInformation")
    val paymentInformation: CSPaymentInformation,
    @SerializedName("clientReferenceInformation")
    val clientReferenceInformation: CSClientReferenceInformation,
    @SerializedName("orderInformation")
    val orderInformation: CSOrderInformation,
    @SerializedName("deviceInformation")
    val deviceInformation: CSDeviceInformation
)
