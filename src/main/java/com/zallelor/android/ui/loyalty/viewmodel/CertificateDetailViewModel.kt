/*
 * Loads the order details of one certificate purchase from the shared repository and publishes
 * them as LiveData for the screen to observe. A failed load does not publish details; it sets a
 * separate boolean flag instead.
 */
package com.zallelor.android.ui.loyalty.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.ui.reward.model.CertificateOrderDetails
import kotlinx.coroutines.launch

class CertificateDetailViewModel : BaseViewModel() {

    private val _purchaseCertificateDetailsResponse = MutableLiveData<CertificateOrderDetails>()
    val purchaseCertificateDetailsResponse: LiveData<CertificateOrderDetails> = _purchaseCertificateDetailsResponse
    private val _purchaseCertificateDetailsErrorResponse = MutableLiveData<Boolean>()


    /**
     * Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared. A Success
     * posts its data, an Error sets the flag to true, and any other result leaves both values
     * unchanged.
     */
    fun getCertificateDetails(purchaseID: String, customerEmailId: String) {
        viewModelScope.launch {
            val result = ZallelorRepository.getInstance().getCertificateDetails(purchaseID, customerEmailId)
            if (result is Result.Success) {
                _purchaseCertificateDetailsResponse.postValue(result.data)
            } else if (result is Result.Error) {
               // Assigning with value works here because viewModelScope launches on the main
               // thread by default.
               _purchaseCertificateDetailsErrorResponse.value=true

            }
        }
    }

}
