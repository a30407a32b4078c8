package com.zallelor.android.ui.checkout

import com.zallelor.android.data.models.cybersourcepaymentsrequestmodel.CSPreAuthorizationRequest
import com.zallelor.android.data.models.cybersourcepaymentsresponsemodel.CSPreAuthorizationResponse
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.utils.Util

/**
 * This method handles the call related to cybersource payment api
 * @param cybersourcePreAuthorizationRequest the body of the request
 * @return CSPreAuthorizationResponse the response of service call
 * */

suspend fun createCybersourcePayment(
    merchantId: String,
    currentDate: String,
    host: String,
    digest: String,
    signature: String,
    contentType: String,
    profileId: String,
    cybersourcePreAuthorizationRequest: CSPreAuthorizationRequest
): Result<CSPreAuthorizationResponse> {
    // Cybersource calls need the CYBERSOURCE service type. Every header value and the body are
    // nullable and forwarded without checks. The argument order from merchantId through profileId
    // must match the repository's.
    return ZallelorRepository.getInstance(Util.Companion.ApiServiceType.CYBERSOURCE).createCybersourcePayment(
        merchantId,
        currentDate,
        host,
        digest,
        signature,
        contentType,
        profileId,
        cybersourcePreAuthorizationRequest
    )
}
