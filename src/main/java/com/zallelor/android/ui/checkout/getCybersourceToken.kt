package com.zallelor.android.ui.checkout

import com.zallelor.android.data.models.cybersourcetokenrequestmodel.CybersourceTokenRequest
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.utils.Util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This method handles the call related to cybersource token
 * @param cybersourceTokenRequest the body of the request
 * The token response or the error is posted to the view model's live data
 * */

suspend fun getCybersourceToken(
    viewModel: CheckoutViewModel,
    merchantId: String?,
    currentDate: String?,
    host: String?,
    digest: String?,
    signature: String?,
    contentType: String?,
    profileId: String?,
    cybersourceTokenRequest: CybersourceTokenRequest?
) {
    // The network call runs on the IO dispatcher, so callers may invoke this from the main thread.
    // Nothing is returned; results reach callers only through the view model's live data.
    withContext(Dispatchers.IO) {
        val result = ZallelorRepository.getInstance(Util.Companion.ApiServiceType.CYBERSOURCE)
            .getCyberSourceToken(
                merchantId,
                currentDate,
                host,
                digest,
                signature,
                contentType,
                profileId,
                cybersourceTokenRequest
            )

        // Any Result subtype other than Success or Error posts nothing.
        when (result) {
            is Result.Success -> {
                // postValue is used because this block runs off the main thread; observers receive
                // the value later on the main thread.
                viewModel._cyberSourceTokenResponse.postValue(result.data)
            }
            is Result.Error -> viewModel._cyberSourceTokenErrorResponse.postValue(result.errorResponse?.error)
        }
    }
}
