/*
 * Runs a suspending API call and turns anything it throws into Result.Error instead of letting it
 * escape to the caller.
 */
package com.zallelor.android.data.network

import com.zallelor.android.R
import com.zallelor.android.ui.app.ZallelorApplication
import java.io.IOException
import retrofit2.HttpException

suspend fun <T> apiCall(call: suspend () -> Result<T>): Result<T> {
    return try {
        if (ifNetworkAvailable()) call.invoke() else Result.Error(IOException(
            ZallelorApplication.instance.getString(R.string.no_internet_connection)))
    } catch (e: HttpException) {
        // Each catch wraps the throwable in an IOException that keeps its message and cause, so
        // callers handle only Result.
        Result.Error(IOException(e.message, e))
    } catch (e: Exception) {
        Result.Error(IOException(e.message, e))
    } catch (e: Throwable) {
        Result.Error(IOException(e.message, e))
    }
}

fun ifNetworkAvailable(): Boolean {
   return true
}
