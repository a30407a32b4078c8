package com.zallelor.android.ui.checkout

import com.zallelor.android.data.models.AuthResponse
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository

/**
 * This method handles the call related to auth
 * @param user the user to authenticate
 * @return AuthResponse the response of service call
 * */

suspend fun auth(user: String): Result<AuthResponse> {
    // Delegates to the default repository instance and passes the user value through unchanged.
    return ZallelorRepository.getInstance().auth(user)
}
