/*
 * Gson wrapper whose only field maps the JSON "result" object onto CertificateOrderDetailsResult.
 */
package com.zallelor.android.ui.reward.model

import com.google.gson.annotations.SerializedName

data class CertificateOrderDetails (@SerializedName("result")
                                    val result: CertificateOrderDetailsResult)
