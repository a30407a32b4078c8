/*
 * Drives point redemption with two requests and one loyalty status property. One request redeems
 * points using a payload serialized to JSON, and the other lists the certificate rewards available
 * for a points balance. Each request runs on the IO dispatcher inside viewModelScope. Each one
 * publishes either its data or an error string to its own pair of LiveData, so observers watch
 * both streams for each call.
 */
package com.zallelor.android.ui.loyalty.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.ui.loyalty.model.LoyaltyStatusModel
import com.zallelor.android.ui.reward.model.CertificateDetailsResponse
import com.zallelor.android.ui.reward.model.RedeemPayload
import com.zallelor.android.ui.reward.model.ShowCertificateReward
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.toJsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RedeemPointViewModel : BaseViewModel() {

    private val _redeemPointDetailsResponse = MutableLiveData<CertificateDetailsResponse>()
    val redeemPointDetailsResponse: LiveData<CertificateDetailsResponse> =
        _redeemPointDetailsResponse
    private val _redeemPointDetailsErrorResponse = MutableLiveData<String>()
    val redeemPointDetailsErrorResponse: LiveData<String> = _redeemPointDetailsErrorResponse

    private val _certificateDetailsResponse = MutableLiveData<List<ShowCertificateReward>>()
    val certificateDetailsResponse: LiveData<List<ShowCertificateReward>> =
        _certificateDetailsResponse
    private val _certificateDetailsErrorResponse = MutableLiveData<String>()
    val certificateDetailsErrorResponse: LiveData<String> = _certificateDetailsErrorResponse

    /**
     * The payload is converted with toJsonObject before it reaches the repository. On Error, the
     * posted text is the error field of the parsed error response, so observers may receive null
     * when that response is missing.
     */
    fun callRedeemPoint(userRedeemCertificate: RedeemPayload) {
        viewModelScope.launch {
            // This block runs on an IO thread, so results are delivered with postValue, which
            // hands them over to the main thread.
            withContext(Dispatchers.IO) {
                val result = ZallelorRepository.getInstance()
                    .getRedeemPointsDetails(userRedeemCertificate.toJsonObject())
                if (result is Result.Success) {
                    _redeemPointDetailsResponse.postValue(result.data)
                } else if (result is Result.Error) {
                    _redeemPointDetailsErrorResponse.postValue(result.errorResponse?.error)

                }
            }

        }
    }

    fun showCertificateReward(availablePoints: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result =
                    ZallelorRepository.getInstance().showCertificateReward(availablePoints)
                if (result is Result.Success) {
                    _certificateDetailsResponse.postValue(result.data)
                } else if (result is Result.Error) {
                    // Unlike callRedeemPoint, the error text here comes from the exception message
                    // rather than from an error response body.
                    _certificateDetailsErrorResponse.postValue(result.exception.message)

                }
            }
        }
    }

    /**
     * This is a getter, so every read calls fetchModel again. The loader passed to it uses a
     * NO_CACHE_CALL repository instance, while the first argument is the default instance.
     */
    val loyaltyData: LiveData<Result<LoyaltyStatusModel>>
        get() = fetchModel(
            ZallelorRepository.getInstance()
        ) { ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL).loyaltyPointData() }
}
