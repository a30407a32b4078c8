/*
 * Holds a nullable fingerprint session ID, which Gson omits from the output by default when it is
 * null.
 */
package com.zallelor.android.data.models.cybersourcepaymentsrequestmodel

import com.google.gson.annotations.SerializedName

data class CSDeviceInformation(
    @SerializedName("fingerprintSessionId")
    val fingerprintSessionId: String?
)
