/*
 * Handles a successful registration in this order: it caches the response, calls
 * Util.clearBopisStore, saves session customer values, calls updatePointAppDownload, logs the
 * response, then passes it to registrationNavigation.
 */
package com.zallelor.android.ui.joinnow.view

import android.util.Log

import com.zallelor.android.data.models.CustomerDetailsResponse
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.Util

internal class RegistrationSuccessHandler(
    private val fragment: UserRegistrationFragment
) : (CustomerDetailsResponse) -> Unit {
    override fun invoke(response: CustomerDetailsResponse) {
        // The safe call skips caching when CacheManager.instance() returns null.
        CacheManager.instance()?.put("user_detail_response", response)
        Util.clearBopisStore()
        fragment.viewModel.saveSessionCustomerDetailsValues(response)
        fragment.viewModel.updatePointAppDownload()
        Log.i("Registration Response","" +response)
        fragment.registrationNavigation(response)
    }
}
