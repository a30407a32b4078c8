/*
 * Backs a sign-up screen: each form-field setter re-runs validateSignUpForm and publishes the
 * outcome through isSignUpValid, and createUser sends a RegistrationRequest through
 * ZallelorRepository on the IO dispatcher. On success it clears the logout flag, caches and stores
 * the session, refreshes ServiceGenerator, tries to move a guest basket to the new customer, and
 * then posts the response. On failure it posts an error message or null to errorResponse. Other
 * methods fetch or store customer details, toggle touch or face ID, and report an app-download
 * event through a retrying repository whose interceptor is removed afterwards.
 */
package com.zallelor.android.ui.joinnow.viewmodel

import android.util.Log
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zallelor.android.data.models.CheckoutRequest
import com.zallelor.android.data.models.CustomerDetailsResponse
import com.zallelor.android.data.models.RegistrationRequest
import com.zallelor.android.data.models.RegistrationResponse
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.network.ServiceGenerator
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.ZallelorExceptionHandler
import com.zallelor.android.utils.Util
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserRegistrationViewModel : BaseViewModel(), LifecycleObserver {

    private val _registrationResponse = MutableLiveData<RegistrationResponse>()
    private val _errorResponse = MutableLiveData<String>()

    val registrationResponse: LiveData<RegistrationResponse> get() = _registrationResponse
    val errorResponse: LiveData<String> get() = _errorResponse

    var firstName: String = ""
        set(value) {
            field = value
            // This setter uses setValue, so it must run on the main thread and updates the value
            // at once. The other setters use postValue, which can run on any thread but delivers
            // the value later.
            _isSignUpValid.value = validateSignUpForm()
        }

    var lastName: String = ""
        set(value) {
            field = value
            _isSignUpValid.postValue(validateSignUpForm())
        }

    var email: String = ""
        set(value) {
            field = value
            _isSignUpValid.postValue(validateSignUpForm())
        }

    var password: String = ""
        set(value) {
            field = value
            _isSignUpValid.postValue(validateSignUpForm())
        }

    var phoneNumber: String = ""
        set(value) {
            field = value
            _isSignUpValid.postValue(validateSignUpForm())
        }

    /**
     * It is declared below the setters that use it, but the initial "" values go straight to the
     * backing fields without running the setters. So this is initialized before any setter can
     * write to it, and it holds no value until the first field is set.
     */
    private val _isSignUpValid = MutableLiveData<Boolean>()
    val isSignUpValid: LiveData<Boolean>
        get() = _isSignUpValid

    private val exceptionHandler = ZallelorExceptionHandler()

    fun createUser(user: RegistrationRequest) {
        viewModelScope.launch {
            // Everything below runs off the main thread, which is why results are published with
            // postValue.
            withContext(Dispatchers.IO) {
                val payload: Result<RegistrationResponse>?
                val zallelorRepository = ZallelorRepository.getInstance()
                payload = zallelorRepository.createUser(user)
                when (payload) {
                    is Result.Success -> {
                        PreferenceHelper.logout = false
                        CacheManager.instance()?.put("registration_response", payload.data)
                        // This runs before the basket conversion, so the checkout call is made
                        // after the session is stored and the service instance is refreshed.
                        saveSessionValues(payload.data, user)
                        // Move the guest basket over to the newly registered customer
                        if ((PreferenceHelper.guestUserBasketID.length > 0) && (PreferenceHelper.isGuestUser)) {
                            // A failed or unrecognised conversion result is only logged. The
                            // registration response is still posted below.
                            val request = CheckoutRequest(
                                "CONVERT_GUEST_CART",
                                PreferenceHelper.guestUserBasketID,
                                PreferenceHelper.previousCustomerId
                            )
                            val zallelorRepository = ZallelorRepository.getInstance()
                            val result = zallelorRepository.checkoutCart(request)
                            if (result is Result.Success) {
                                Log.i("CONVERT_GUEST_CART", "Success")
                            } else if (result is Result.Error) {
                                Log.i(
                                    "CONVERT_GUEST_CART",
                                    "Failed " + result.errorResponse?.error
                                )
                            }
                        }
                        // It is posted only after the conversion attempt has finished, so
                        // observers see success after the basket call returns.
                        _registrationResponse.postValue(payload.data)
                    }
                    is Result.Error -> {
                        // An error with no body, or with a null or empty message, posts null, for
                        // which the generic error is shown.
                        if (payload.errorResponse?.error.isNullOrEmpty()) {
                            _errorResponse.postValue(null)
                        }
                        payload.errorResponse?.let {
                            if (!it.error.isNullOrEmpty()) {
                                // A 400 shows the server's own text. Any other status with a
                                // non-empty message is replaced by the handler's message for that
                                // status code, for example a 500.
                                if (it.status == 400) {
                                    _errorResponse.postValue(it.error)
                                } else {
                                    val errorMessage =
                                        exceptionHandler.handleZallelorServerErrorResponse(it.status)
                                    _errorResponse.postValue(errorMessage)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun validatePasswordWithRegex(passWordStr: String?): Boolean {
        if (passWordStr != null && passWordStr != "") {
            // Special means any character other than a letter, digit or space. A space counts
            // toward no requirement other than length.
            val specialChars: Pattern = Pattern.compile("[^a-z\\d ]", Pattern.CASE_INSENSITIVE)
            val capitalChars: Pattern = Pattern.compile("[A-Z]")
            val lowercaseChar: Pattern = Pattern.compile("[a-z]")
            val digitChar: Pattern = Pattern.compile("[\\d]")
            // The password needs all four character classes and at least 8 characters. "Abcdefg1"
            // fails for lack of a special character, while "Abcdef1!" passes.
            return (specialChars.matcher(passWordStr).find() && capitalChars.matcher(passWordStr)
                .find() && lowercaseChar.matcher(passWordStr).find()
                    && digitChar.matcher(passWordStr).find() && passWordStr.length >= 8)
        }
        return false
    }

    fun validatePhoneNumber(input: String?): Boolean {
        // Only the length is checked. Any non-null string of exactly 14 characters passes,
        // whatever characters it contains, and null or empty input fails.
        return input != null && input != ""
                && input.isNotEmpty() && input.length == 14
    }

    fun validateSignUpForm(): Boolean {
        // The checks short-circuit in this order, so later validators do not run once an earlier
        // one fails.
        return Util.validateTextField(firstName)
                && Util.validateTextField(lastName)
                && Util.validateEmail(email)
                && validatePasswordWithRegex(password)
                && validatePhoneNumber(phoneNumber)
    }

    private fun saveSessionValues(result: RegistrationResponse, user: RegistrationRequest) {
        PreferenceHelper.setRegistrationData(result, user)
        ServiceGenerator.refreshInstance()
    }

    fun setTouchOrFaceIdEnabled(isEnabled: Boolean?) {
        PreferenceHelper.setEnableOrDisableTouchOrFaceId(isEnabled)
    }

    fun getUserDetails(customerId: String): LiveData<Result<CustomerDetailsResponse>> {
        // This uses a NO_CACHE_CALL repository, so a fresh repository instance is requested for
        // each call.
        return fetchModel {
            ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL)
                .getUserDetails(customerId)
        }
    }

    fun updatePointAppDownload() {
        viewModelScope.launch {
            val zallelorRepository =
                ZallelorRepository.getInstance(Util.Companion.ApiServiceType.RE_TRY_API_CALL, 3)
            val result = zallelorRepository.updatePointsAppDownload()
            if (result is Result.Success) {
                ServiceGenerator.removeRetryCallInterceptor()
            } else if (result is Result.Error) {
                ServiceGenerator.removeRetryCallInterceptor()
            }
        }
    }

    fun saveSessionCustomerDetailsValues(result: CustomerDetailsResponse) {
        // This stores the details in PreferenceHelper only; unlike saveSessionValues, it does not
        // refresh ServiceGenerator.
        PreferenceHelper.setCustomerDetailsData(result)
    }
}
