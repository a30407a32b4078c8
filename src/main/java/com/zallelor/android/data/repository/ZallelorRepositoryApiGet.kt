package com.zallelor.android.data.repository

import com.zallelor.android.data.network.Result
import com.zallelor.android.data.network.ZallelorApiService

import java.io.IOException

import retrofit2.Response

/**
 * A successful response with a null body, such as an empty 2xx, is reported as Error, not Success.
 */
private suspend fun <T> ZallelorRepository.apiGet(block: suspend ZallelorApiService.() -> Response<T>): Result<T> {
    val response = api.block()
    val data = if (response.isSuccessful) response.body() else null
    return data?.let { Result.Success(data) }
        ?: let {
            // The error body can be read only once. When it is absent, both the exception message
            // and the parsed error get null.
            val error = response.errorBody()?.string()
            Result.Error(IOException(error), parseErrorResponse(error))
        }
}
