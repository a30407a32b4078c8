/*
 * Groups amount details with a BillTo from the token request models to form the order section of a
 * request.
 */
package com.zallelor.android.data.models.cybersourcepaymentsrequestmodel

import com.google.gson.annotations.SerializedName
import com.zallelor.android.data.models.cybersourcetokenrequestmodel.BillTo

data class CSOrderInformation(
    @SerializedName("amountDetails")
    val amountDetails: CSAmountDetails,
    @SerializedName("billTo")
    val billTo: BillTo
)
