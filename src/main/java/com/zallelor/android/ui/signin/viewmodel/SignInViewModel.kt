/*
 * Holds the sign-in form state and wraps repository calls for auth, customer details, checkout,
 * cart and app-download points, each returned as LiveData from fetchModel. Setting emailId or
 * password reruns validateFields and posts the result to _isSignInValid, which observers read
 * through isSignInValid. saveSessionValues writes the credentials and auth response to
 * PreferenceHelper before refreshing ServiceGenerator.
 */
package com.zallelor.android.ui.signin.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.zallelor.android.data.models.AuthRequest
import com.zallelor.android.data.models.AuthResponse
import com.zallelor.android.data.models.CheckoutRequest
import com.zallelor.android.data.models.CustomerDetailsResponse
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.network.ServiceGenerator
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.utils.Util

class SignInViewModel : BaseViewModel() {

    /**
     * Holds no value until a field is assigned or validateSignInForm is called, so observers get
     * nothing before then.
     */
    private val _isSignInValid = MutableLiveData<Boolean>()

    /**
     * Every assignment revalidates both fields: a valid email with an empty password still posts
     * false. Because .value is set directly, assign on the main thread.
     */
    var emailId = ""
        set(value) {
            field = value
            _isSignInValid.value = validateFields()
        }

    var password = ""
        set(value) {
            field = value
            _isSignInValid.value = validateFields()
        }

    val isSignInValid: LiveData<Boolean>
        get() = _isSignInValid

    /**
     * The user string goes to the repository unchanged; the lambda calls the default instance
     * rather than using its receiver.
     */
    fun auth(user: String): LiveData<Result<AuthResponse>> =
        fetchModel(ZallelorRepository.getInstance(), { ZallelorRepository.getInstance().auth(user) })

    fun checkoutCart(checkoutRequest: CheckoutRequest): LiveData<Result<CartResponse>> =
        fetchModel(ZallelorRepository.getInstance(), { ZallelorRepository.getInstance().checkoutCart(checkoutRequest) })

    fun userDetails(customerID: String): LiveData<Result<CustomerDetailsResponse>> =
        fetchModel(ZallelorRepository.getInstance(), { ZallelorRepository.getInstance().getUserDetails(customerID) })

    /**
     * Posts the current validity without changing a field, which is needed when neither setter has
     * run yet.
     */
    fun validateSignInForm() {
        _isSignInValid.value = validateFields()
    }

    fun saveSessionValues(result: AuthResponse, user: AuthRequest) {
        PreferenceHelper.setSignInData(user, result)
        // Refresh the service instance once the sign-in data is stored
        ServiceGenerator.refreshInstance()
    }

    /**
     * A null flag is passed straight through; how it is stored is left to PreferenceHelper.
     */
    fun setTouchOrFaceIdEnabled(isEnabled: Boolean?) {
        PreferenceHelper.setEnableOrDisableTouchOrFaceId(isEnabled)
    }

    fun updatePointAppDownload(): LiveData<Result<JsonObject>> {
        // Unlike the other calls here, this one uses a RE_TRY_API_CALL instance created with 3 as
        // its second argument.
        val updatePointsAppDownloadResponse: suspend ZallelorRepository.() -> Result<JsonObject> =
            {
                val getVariantResponses = ZallelorRepository.getInstance(Util.Companion.ApiServiceType.RE_TRY_API_CALL, 3).updatePointsAppDownload()
                getVariantResponses
            }
        return fetchModel(ZallelorRepository.getInstance(), updatePointsAppDownloadResponse)
    }

    /**
     * The cart is read through a NO_CACHE_CALL instance, while checkoutCart uses the default
     * instance.
     */
    fun getCart(): LiveData<Result<CartResponse>> {
        return fetchModel(ZallelorRepository.getInstance(), { ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL).getCart() })
    }

}
