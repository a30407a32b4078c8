package com.zallelor.android.data.models.cybersourcepaymentsrequestmodel

/** clientReferenceInformation of a payment request: the merchant's reference code. */
data class CSClientReferenceInformation(val code: String? = null)
