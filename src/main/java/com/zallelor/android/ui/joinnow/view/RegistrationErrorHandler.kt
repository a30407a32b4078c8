/*
 * Handles a failed registration: it calls updatePointAppDownload, logs the error, then navigates
 * with no customer details.
 */
package com.zallelor.android.ui.joinnow.view

import android.util.Log

import com.zallelor.android.data.network.Result

internal class RegistrationErrorHandler(
    private val fragment: UserRegistrationFragment
) : (Result.Error) -> Unit {
    override fun invoke(error: Result.Error) {
        fragment.viewModel.updatePointAppDownload()
        val errorResponse = error.errorResponse
        // A missing errorResponse is logged as null rather than failing.
        Log.i("DiscoverViewModel", "Error - ${errorResponse?.error}")
        fragment.registrationNavigation(null)
    }
}
