/*
 * Backs the Discover screen with greeting text, placeholder image ids and LiveData streams for
 * server data. On creation it copies any cached registration response into preferences and then
 * builds the welcome line from the stored first name. Most data methods hand a repository call to
 * the inherited fetchModel and return the LiveData it produces. Some use the repository instance
 * built with NO_CACHE_CALL and some use the default one. Answers to questions are posted on the IO
 * dispatcher and report back through two Boolean flags, which the screen clears once it has
 * handled them.
 */
package com.zallelor.android.ui.discover.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zallelor.android.R
import com.zallelor.android.data.models.CustomerDetailsResponse
import com.zallelor.android.data.models.DiscoverData
import com.zallelor.android.data.models.QuestionTile
import com.zallelor.android.data.models.RegistrationResponse
import com.zallelor.android.data.models.UpdateFavStoreData
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.ui.app.ZallelorApplication
import com.zallelor.android.ui.bopis.model.BPOISDataModel
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.ui.loyalty.model.LoyaltyStatusModel
import com.zallelor.android.utils.CacheManager
import com.zallelor.android.utils.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiscoverViewModel : BaseViewModel(), LifecycleObserver {

    private val _text = MutableLiveData<String>().apply {
        value = "This is Discover Fragment"
    }

    private val _instagramImages = MutableLiveData<ArrayList<Any>>()
    val instagramImages: LiveData<ArrayList<Any>> = _instagramImages

    private val _firstName = MutableLiveData<String>()
    val text: LiveData<String> = _text
    val firstName: LiveData<String> = _firstName

    private var engagementList = MutableLiveData<List<QuestionTile>>()

    init {
        // Holds four copies of the same drawable id, typed as Any.
        _instagramImages.value =
            arrayListOf(R.drawable.insta1, R.drawable.insta1, R.drawable.insta1, R.drawable.insta1)

        // Whatever is stored under this cache key must be a RegistrationResponse, or the cast
        // below throws ClassCastException. If the key is absent, the preferences keep their
        // existing registration data.
        val registrationResponse = CacheManager.instance()?.get("registration_response")
        if (registrationResponse != null) {
            saveSessionValues(registrationResponse as RegistrationResponse)
        }

        // This runs after saveSessionValues, so the first name can come from the registration just
        // cached. Only the format string changes with the first-time flag; both strings receive
        // the same name argument.
        if (PreferenceHelper.isFirstTimeUser) {
            _firstName.value = String.format(
                    ZallelorApplication.applicationContext()
                        .getString(R.string.welcome_name),
                    PreferenceHelper.firstName
                )
        } else {
            _firstName.value = String.format(
                    ZallelorApplication.applicationContext()
                        .getString(R.string.welcome_back_name),
                    PreferenceHelper.firstName
                )
        }
        resetEngagementList()
    }

    /**
     * Leaves engagementList holding an empty list each time the ViewModel is created.
     */
    private fun resetEngagementList() {
        engagementList.value = ArrayList<QuestionTile>()
        val tiles = engagementList.value
        engagementList.value = tiles
    }

    private fun saveSessionValues(registrationResponse: RegistrationResponse) {
        PreferenceHelper.setRegistrationData(registrationResponse)
    }

    /**
     * Uses the default repository instance, while the customer, loyalty, order and cart calls
     * below use the NO_CACHE_CALL instance.
     */
    fun getDiscoverPageData(): LiveData<Result<DiscoverData>> = fetchModel {
        ZallelorRepository.getInstance().getDiscover()
    }

    fun getUserDetails(customerId : String): LiveData<Result<CustomerDetailsResponse>> = fetchModel {
        ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL).getUserDetails(customerId)
    }

    fun getLoyaltyData() : LiveData<Result<LoyaltyStatusModel>> = fetchModel {
        ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL).loyaltyPointData()
    }

    fun getOrderSummary(customerNo : String): LiveData<Result<JsonObject>> = fetchModel {
        ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL).orderSummary(customerNo)
    }

    fun getCart() : LiveData<Result<CartResponse>> = fetchModel {
        ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL).getCart()
    }

    /**
     * Stores the customer details in preferences, where the name and other session values are read
     * from elsewhere.
     */
    fun saveSessionCustomerDetailsValues(result: CustomerDetailsResponse) {
        PreferenceHelper.setCustomerDetailsData(result)
    }

    private val _captureQuestionResponse = MutableLiveData<Boolean>()
    val captureQuestionResponse: LiveData<Boolean> = _captureQuestionResponse

    private val _captureQuestionErrorResponse = MutableLiveData<Boolean>()
    val captureQuestionErrorResponse: LiveData<Boolean> = _captureQuestionErrorResponse

    /**
     * Sets the flag back to false so a re-observing screen does not act on an old success again;
     * observers must treat false as no event.
     */
    fun removeCaptureQuestionResponseObserver() {
        _captureQuestionResponse.value = false
    }

    fun removeCaptureQuestionErrorResponseObserver() {
        _captureQuestionErrorResponse.value = false
    }

    /**
     * The repository call runs on Dispatchers.IO, which is why the flags are set with postValue.
     * Calling setValue off the main thread would throw. A result that is neither Success nor Error
     * changes neither flag, so the screen sees no event for it.
     */
    fun postQuestionResponse(questionResponse: JsonObject) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val resultResponse =
                    ZallelorRepository.getInstance()
                        .captureQuestionResponse(questionResponse)
                // Success posts to the response, Error to the error response.
                when (resultResponse) {
                    is Result.Success -> {
                        _captureQuestionResponse.postValue(true)
                    }
                    is Result.Error -> {
                        _captureQuestionErrorResponse.postValue(true)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    fun getBOPISData(): LiveData<Result<BPOISDataModel>> = fetchModel {
        ZallelorRepository.getInstance().getBOPISData()
    }

    /**
     * Returns the repository's result for adding the given store at the given location as a
     * favourite.
     */
    fun updateFavStore(location: String, storeID: String): LiveData<Result<UpdateFavStoreData>> = fetchModel {
        ZallelorRepository.getInstance().updateFavStore(location,storeID)
    }

    /**
     * Takes the same arguments as updateFavStore but calls the repository's remove operation.
     */
    fun removeFavStore(location: String, storeID: String): LiveData<Result<UpdateFavStoreData>> = fetchModel {
        ZallelorRepository.getInstance().removeFavStore(location,storeID)
    }

    /**
     * Passes type unchanged to the question-and-answer request, using the NO_CACHE_CALL repository
     * instance.
     */
    fun getDiscoverEngagementSliderData(type: String): LiveData<Result<JsonObject>> = fetchModel {
        ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL).getQuestionAndAnswerData(type)
    }

}
