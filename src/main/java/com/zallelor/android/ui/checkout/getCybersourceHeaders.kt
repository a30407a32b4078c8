package com.zallelor.android.ui.checkout

import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository

import okhttp3.Headers

/**
 * This method handles the call related to cybersource headers
 * @return Headers the response of service call
 * */

suspend fun getCybersourceHeaders(): Result<Headers> {
    // Headers come from the default repository instance, not the CYBERSOURCE one used for payment
    // and token calls.
    return ZallelorRepository.getInstance().getCyberSourceHeaders()
}
