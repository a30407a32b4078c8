package com.zallelor.android.data.models

import okhttp3.Headers

/**
 * used to store and access CyberSource Header properties.
 */
class CyberSourceHeaders(val data: Headers) {

    // Cybersource merchant id
    val merchantID = data["merchantId"].toString()

    // Cybersource profile id
    val profileID = data["profileId"].toString()

    // Cybersource shared secret key
    val secretKey = data["sharedSecretKey"].toString()

    // Cybersource merchant key
    val merchantKey = data["key"].toString()

    // cybersource host url
    val cyberSourceHost = data["hostUrl"].toString()

    // endpoint for cybersource api
    val cyberSourceUrl = data["endpoint"].toString()

    // cybersource action url
    val cyberSourceActionUrl = data["actionUrl"].toString()

    // cybersource profiling server url
    val cyberSourceProfileURL = data["profilingServerUrl"].toString()

    // cybersource organization id
    val cyberSourceOrgId = data["organizationId"].toString()
}
