/*
 * Gson type token that carries the ErrorResponse type for runtime deserialization.
 */
package com.zallelor.android.data.repository

import com.google.gson.reflect.TypeToken
import com.zallelor.android.data.models.ErrorResponse

private class ErrorResponseTypeToken : TypeToken<ErrorResponse>()
