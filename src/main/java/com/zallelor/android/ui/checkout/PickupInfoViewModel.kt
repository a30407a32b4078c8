/*
 * Keeps the pickup person's first name, last name and phone number for checkout, and republishes a
 * validity flag whenever any of them is assigned. All three must pass validation. addPickupAddress
 * sends the request to the repository through BaseViewModel.fetchModel and returns its result as
 * LiveData.
 */
package com.zallelor.android.ui.checkout

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zallelor.android.data.models.AddShippingAddressRequest
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.utils.Util

class PickupInfoViewModel: BaseViewModel(), LifecycleObserver {

    /**
     * Each setter recomputes validity, so the LiveData has no value until the first assignment.
     */
    var pickupName: String = ""
        set(value) {
            field = value
            _isPickupInfoValid.value = validatePickupInfo()
        }

    var pickupLastName: String = ""
        set(value) {
            field = value
            _isPickupInfoValid.value = validatePickupInfo()
        }

    var pickupPhoneNumber: String = ""
        set(value) {
            field = value
            _isPickupInfoValid.value = validatePickupInfo()
        }

    private val _isPickupInfoValid = MutableLiveData<Boolean>()
    fun isPickupInfoValid(): LiveData<Boolean> = _isPickupInfoValid

    private fun validatePickupInfo(): Boolean {
        return Util.validateTextField(pickupName) &&
                Util.validateTextField(pickupLastName) &&
                validatePhoneNumber(pickupPhoneNumber)
    }

    fun validatePhoneNumber(input: String?): Boolean {
        // Needs exactly 14 characters, which matches a formatted US number such as "(555)
        // 123-4567"; null or empty input fails.
        return !(input == null || input == "" || input.length <= 0) && input.length == 14
    }

    fun addPickupAddress(addAddressRequest: AddShippingAddressRequest): LiveData<Result<CartResponse>> =
        fetchModel {
            ZallelorRepository.getInstance().addShippingAddress(addAddressRequest)
        }
}
