/*
 * Checks whether a product amount falls inside AfterPay's allowed range and submits AfterPay
 * checkouts, publishing each outcome through LiveData. canEligibleAfterPay reads a cached range
 * response first and otherwise fetches it on the IO dispatcher and caches it. If the fetch throws
 * one of three "not initialized" messages, it loads the AfterPay headers, caches them and retries
 * once. isAmountValid returns eligibility and also rewrites the two message strings, so read those
 * strings only after a check. Offline paths post an empty string to the error LiveData.
 */
package com.zallelor.android.ui.common.viewmodel

import android.util.Log
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.ui.checkout.model.CheckoutAfterPayRequest
import com.zallelor.android.ui.checkout.model.CheckoutAfterPayResponse
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AfterPayViewModel : BaseViewModel(), LifecycleObserver {

    /**
     * Reassigned from getInstance at the start of every network path, so it is never read before
     * it is set.
     */
    private lateinit var repoAfterPay: ZallelorRepository
    private val _isAmountEligible = MutableLiveData<Boolean>()
    /**
     * The getter returns the backing MutableLiveData itself, not a read-only LiveData view.
     */
    val isAmountEligible: MutableLiveData<Boolean>
        get() = _isAmountEligible
    private val _discoverErrorResponse = MutableLiveData<String>()
    val discoverErrorResponse: MutableLiveData<String>
        get() = _discoverErrorResponse
    private val _checkoutAfterPayResponse = MutableLiveData<CheckoutAfterPayResponse?>()
    val checkoutAfterPayResponse: MutableLiveData<CheckoutAfterPayResponse?>
        get() = _checkoutAfterPayResponse

    /**
     * Mirrors the last eligibility that was posted; offline paths and unrecognised exceptions
     * leave it unchanged.
     */
    var amountEligible = false

    /**
     * Both messages start empty and are only overwritten for out-of-range amounts, so an in-range
     * check keeps the text from an earlier failing check.
     */
    var alertAfterPayMsg = ""
    var pdpAfterPayMsg = ""

    //AfterPayment amount validation
    fun canEligibleAfterPay(productAmount: Double) {
        viewModelScope.launch {
            // The cache key is shared with the writes in both network branches, so after the first
            // successful fetch every later check skips the internet test and the network; the cast
            // assumes only a ValidAmountResponse is stored there.
            if (CacheManager.instance()?.get("AMT_VALID_RESPONSE") != null) {
                val result = CacheManager.instance()?.get("AMT_VALID_RESPONSE") as ValidAmountResponse
                amountEligible = isAmountValid(result, productAmount)
                _isAmountEligible.postValue(amountEligible)
            } else if (Util.isInternetAvailable()) {
                // Work here runs off the main thread, which is why results go out through
                // postValue rather than value.
                withContext(Dispatchers.IO) {
                    try {
                        repoAfterPay =
                            ZallelorRepository.getInstance(Util.Companion.ApiServiceType.AFTER_PAY_API)
                        when (val response =
                            repoAfterPay.validAmountAfterPay()) {
                            is Result.Success -> {
                                CacheManager.instance()
                                    ?.put("AMT_VALID_RESPONSE", response.data)
                                amountEligible = isAmountValid(response.data, productAmount)
                                _isAmountEligible.postValue(amountEligible)
                            }

                            is Result.Error -> {
                                amountEligible = false
                                _isAmountEligible.postValue(false)
                            }
                        }

                    } catch (e: Exception) {
                        // A null message becomes the text "null", which matches none of the three
                        // cases and is only logged.
                        val errorMessage = e.message.toString()
                        val AFTER_PAY_URL = "AFTER_PAY_URL is not initialized"
                        val AFTER_PAY_CREDENTIAL = "AFTER_PAY_CREDENTIAL is not initialized"
                        val AFTER_PAY_USER_AGENT = "AFTER_PAY_USER_AGENT is not initialized"
                        // Only these exact messages trigger header recovery; any other exception
                        // skips straight to the log below.
                        when (errorMessage) {
                            AFTER_PAY_URL, AFTER_PAY_CREDENTIAL, AFTER_PAY_USER_AGENT -> {
                                // Get header from repo
                                when (val response =
                                    ZallelorRepository.getInstance().getAfterPayHeader()) {
                                    is Result.Success -> {
                                        // A missing key yields the text "null" from toString, and
                                        // that text is cached as the value.
                                        val headers = response.data
                                        // Cache Authkey
                                        CacheManager.instance()
                                            ?.put(
                                                "after_pay_authKey",
                                                headers["authkey"].toString()
                                            )
                                        // Cache Endpoint
                                        CacheManager.instance()
                                            ?.put(
                                                "after_pay_endpoint",
                                                headers["endpoint"].toString()
                                            )
                                        // Cache UserAgent
                                        CacheManager.instance()
                                            ?.put(
                                                "after_pay_user_agent",
                                                headers["userAgent"].toString()
                                            )
                                        // Mark the AfterPay header as saved
                                        PreferenceHelper.saveAfterPayHeader(true)
                                        // Now Get AfterPay Api
                                        repoAfterPay =
                                            ZallelorRepository.getInstance(Util.Companion.ApiServiceType.AFTER_PAY_API)
                                        // The range request is retried once, after the cached
                                        // headers are in place and the repository is fetched
                                        // again; a success caches the range just like the first
                                        // attempt.
                                        when (val response =
                                            repoAfterPay.validAmountAfterPay()) {
                                            is Result.Success -> {
                                                CacheManager.instance()?.put(
                                                    "AMT_VALID_RESPONSE",
                                                    response.data
                                                )

                                                amountEligible =
                                                    isAmountValid(response.data, productAmount)
                                                _isAmountEligible.postValue(amountEligible)
                                            }

                                            is Result.Error -> {
                                                amountEligible = false
                                                _isAmountEligible.postValue(false)
                                            }
                                        }

                                    }

                                    is Result.Error -> {
                                        // When the header fetch fails, nothing is posted to the
                                        // eligibility LiveData, so observers receive no result for
                                        // this check.
                                        Log.i(
                                            "AfterPayHeader",
                                            (response).toString()
                                        )
                                    }
                                }
                            }
                        }
                        // Runs for every caught exception, including one that header recovery then
                        // handled.
                        Log.e("AfterPayViewModel", errorMessage)
                    }
                }
            } else {
                // Offline with no cached range, only the empty error is posted and eligibility is
                // not published.
                _discoverErrorResponse.postValue("")
            }
        }
    }

    /**
     * With a range of 35.00 to 1000.00, an amount of 20 sets "AfterPay available on orders over
     * $35.00" and returns false, and 1500 sets the "between $35.00 - $1000.00" texts and returns
     * false. An amount of 100 returns true and leaves both messages as they were.
     */
    fun isAmountValid(result: ValidAmountResponse, productAmount: Double): Boolean {
        val maximum = result.maximumAmount.amount.toDouble()
        val minimum = result.minimumAmount.amount.toDouble()
        val min = result.minimumAmount.amount
        val max = result.maximumAmount.amount

        if (productAmount < minimum) {
            alertAfterPayMsg = "AfterPay available on orders over $$min"
            pdpAfterPayMsg = "is available on orders over $$min"
        }
        if (productAmount > maximum) {
            alertAfterPayMsg = "AfterPay available on orders between $$min - $$max  "
            pdpAfterPayMsg = "is available on orders between $$min - $$max  "
        }

        // The range is inclusive, so an amount exactly equal to the minimum or maximum is
        // eligible.
        return productAmount in minimum..maximum
    }

    /**
     * Assigning value, not postValue, means this must be called on the main thread; observers then
     * receive null.
     */
    fun checkOutAfterPayRemove() {
        _checkoutAfterPayResponse.value = null
    }

    /**
     * Exceptions here are only logged, so neither the response LiveData nor the error LiveData
     * changes in that case.
     */
    fun checkOutAfterPay(requestModel: CheckoutAfterPayRequest) {
        viewModelScope.launch {
            if (Util.isInternetAvailable()) {
                withContext(Dispatchers.IO) {
                    try {
                        repoAfterPay =
                            ZallelorRepository.getInstance(Util.Companion.ApiServiceType.AFTER_PAY_API)
                        // A successful response is published; an error posts its message, or
                        // an empty one, as the offline check does.
                        when (val response = repoAfterPay.checkoutAfterPay(requestModel)) {

                            is Result.Success -> {
                                _checkoutAfterPayResponse.postValue(response.data)
                            }

                            is Result.Error -> {
                                _discoverErrorResponse.postValue(response.errorResponse?.error.orEmpty())
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("AfterPayViewModel", e.message.toString())
                    }
                }
            } else {
                // The same empty-string signal that canEligibleAfterPay posts when offline.
                _discoverErrorResponse.postValue("")
            }
        }
    }

    /**
     * Sets the Boolean LiveData to null on the main thread, so observers of isAmountEligible
     * receive null after this.
     */
    fun amountEligibleRemoveObserver() {
        _isAmountEligible.value = null
    }
}
