/*
 * Holds the edit-profile and change-password form state and republishes a validity flag through
 * LiveData each time a field is assigned. It also sends the profile and password updates to the
 * repository. The screen writes fields through their setters and observes isEditProfileValid and
 * isChangePasswordValid. The two API calls take their values as arguments instead of reading those
 * fields.
 */
package com.zallelor.android.ui.account

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.ui.account.model.ChangePasswordRequest
import com.zallelor.android.ui.account.model.UpdateCustomerDetailsModel
import com.zallelor.android.ui.account.model.UpdateCustomerDetailsRequest
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.utils.Util

class AccountEditViewModel : BaseViewModel(), LifecycleObserver {

    /**
     * This is created without an initial value, so observers receive nothing until a profile
     * setter runs for the first time.
     */
    private val _isEditProfileValid = MutableLiveData<Boolean>()
    private val _isChangePasswordValid = MutableLiveData<Boolean>()
    private val _errorResponse = MutableLiveData<String>()

    var firstName = ""
        set(value) {
            field = value
            // Like the other setters, this publishes with postValue, so a result computed from
            // older field values cannot be delivered after this one.
            _isEditProfileValid.postValue(validateSignUpForm())
        }

    var lastName = ""
        set(value) {
            field = value
            _isEditProfileValid.postValue(validateSignUpForm())
        }

    var email = ""
        set(value) {
            field = value
            _isEditProfileValid.postValue(validateSignUpForm())
        }

    var password = ""
        set(value) {
            field = value
            _isEditProfileValid.postValue(validateSignUpForm())
        }

    var phoneNumber = ""
        set(value) {
            field = value
            _isEditProfileValid.postValue(validateSignUpForm())
        }

    var newChangePassword = ""
        set(value) {
            field = value
            _isChangePasswordValid.postValue(validateChangePasswordFields())
        }

    var oldChangePassword = ""
        set(value) {
            field = value
            _isChangePasswordValid.postValue(validateChangePasswordFields())
        }

    val isEditProfileValid: LiveData<Boolean>
        get() = _isEditProfileValid

    val isChangePasswordValid: LiveData<Boolean>
        get() = _isChangePasswordValid

    val errorResponse: LiveData<String> get() = _errorResponse

    /**
     * Public pass-through to Util that reads no state, so the screen can check one field with the
     * same rule used for the password pair below.
     */
    fun validatePasswordWithRegex(passWordStr: String): Boolean = run {
        Util.validatePasswordWithRegex(passWordStr)
    }

    /**
     * Only firstName and lastName take part. Assigning email, password or phoneNumber re-posts a
     * value that stays the same unless a name has also changed.
     */
    private fun validateSignUpForm(): Boolean {
        return Util.validateTextField(firstName) && (Util.validateTextField(
            lastName
        ))
    }

    /**
     * Both passwords must pass the same regex check. Each setter re-checks the pair using the
     * other field's current value.
     */
    private fun validateChangePasswordFields(): Boolean {
        return (Util.validatePasswordWithRegex(oldChangePassword) && (Util.validatePasswordWithRegex(
            newChangePassword
        )))
    }

    // The call goes through a non-cached repository instead of the one handed to the block.
    fun changePasswordAPICall(oldPassword: String, newPassword: String): LiveData<Result<String>> =
        fetchModel {
            // The customer id is read inside the block, so it is the value stored at the moment
            // fetchModel runs the block.
            ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL).changePassword(
                PreferenceHelper.getCustomerId(),
                ChangePasswordRequest(oldPassword, newPassword)
            )
        }

    /**
     * The name parameters shadow the firstName and lastName properties. The request therefore uses
     * the arguments and ignores the validated fields, so callers must pass the current values
     * themselves.
     */
    fun updateCustomerDetails(
        phoneNo: String,
        firstName: String,
        lastName: String
    ): LiveData<Result<UpdateCustomerDetailsModel>> =
        fetchModel {
            // The fixed string "UPDATE_CUSTOMER" comes first, followed by the phone number, first
            // name and last name in the order of the UpdateCustomerDetailsRequest constructor
            // parameters.
            ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL).updateCustomerDetails(
                PreferenceHelper.getCustomerId(),
                UpdateCustomerDetailsRequest(
                    "UPDATE_CUSTOMER",
                    phoneNo,
                    firstName,
                    lastName
                )
            )
        }
}
