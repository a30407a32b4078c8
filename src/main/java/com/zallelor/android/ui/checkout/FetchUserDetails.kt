package com.zallelor.android.ui.checkout

import com.zallelor.android.data.models.CustomerDetailsResponse
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.utils.Util

/**
 * Fetches the user details, bypassing the cache.
 *
 * @param customerId The ID of the customer whose details need to be fetched.
 * @return A [Result] wrapping the [CustomerDetailsResponse].
 */
suspend fun fetchUserDetails(
    customerId: String,
): Result<CustomerDetailsResponse> {
    // Asks for the NO_CACHE_CALL repository so the details come from a fresh call, unlike the
    // other checkout calls, which use the default instance.
    val reposter = ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL)
    return reposter.getUserDetails(customerId)
}
