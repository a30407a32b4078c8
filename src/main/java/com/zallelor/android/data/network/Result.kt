/*
 * Models an API outcome as Success holding data or Error holding an exception and optional error
 * body.
 */
package com.zallelor.android.data.network

import com.zallelor.android.data.models.ErrorResponse

/**
 * generic results
 **/
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception, var errorResponse: ErrorResponse? = null) :
        Result<Nothing>()
}
