/*
 * Backs the loyalty screens. Each fetch method passes a block to the base class's fetchModel and
 * returns the LiveData of Result it gives back; the block picks a ZallelorRepository instance and
 * calls one endpoint. Most blocks ask for the NO_CACHE_CALL service type, but the two sweepstakes
 * calls use getInstance() with no argument. The greeting name, auth token and customer id are
 * copied from PreferenceHelper once, when the view model is built.
 */
package com.zallelor.android.ui.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.zallelor.android.data.models.BenefitsPageData
import com.zallelor.android.data.models.CustomerDetailsResponse
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.data.storage.preference.PreferenceHelper
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.ui.loyalty.model.LoyaltyStatusModel
import com.zallelor.android.ui.loyalty.model.PurchaseSweepstakesRequest
import com.zallelor.android.ui.loyalty.model.SaveBirthDayResponse
import com.zallelor.android.ui.loyalty.model.SweepstakesPurchaseResponse
import com.zallelor.android.ui.loyalty.model.SweepstakesResponse
import com.zallelor.android.utils.Util
import com.zallelor.android.utils.toJsonObject

class LoyaltyViewModel : BaseViewModel() {

    /**
     * The greeting is built once at construction, so a later change to PreferenceHelper.name does
     * not reach it.
     */
    private val _text = MutableLiveData<String>().apply {
        value = PreferenceHelper.name + ", you're in Tier 1"
    }
    private var jwtToken: String = ""
    var customerId = ""

    val text: LiveData<String> = _text

    private var myBenefitList = MutableLiveData<List<Int>>().apply {
        value = mutableListOf(0, 1, 2, 3)
    }
    private val _saveBirthdayDateResponse = MutableLiveData<SaveBirthDayResponse>()

    /**
     * These fields are snapshots, so they are not refreshed if the session values in
     * PreferenceHelper change later.
     */
    init {
        jwtToken = PreferenceHelper.authToken
        customerId = PreferenceHelper.customerId
    }

    fun getBenefitsData(): LiveData<Result<BenefitsPageData>> = fetchModel {
        ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL).getBenefitsData()
    }

    /**
     * This uses the customerId parameter, which shadows the field of the same name; the field is
     * not read here.
     */
    fun getUserDetails(customerId: String): LiveData<Result<CustomerDetailsResponse>> = fetchModel {
        ZallelorRepository.getInstance(
            Util.Companion.ApiServiceType.NO_CACHE_CALL
        ).getUserDetails(customerId)
    }

    /**
     * Writes the response to PreferenceHelper so it can be read back there.
     */
    fun saveSessionCustomerDetailsValues(result: CustomerDetailsResponse) {
        PreferenceHelper.customerDetailsData = result
    }

    fun getLoyaltyData(): LiveData<Result<LoyaltyStatusModel>> = fetchModel {
        ZallelorRepository.getInstance(
            Util.Companion.ApiServiceType.NO_CACHE_CALL
        ).loyaltyPointData()

    }

    /**
     * The DMAO flag is read on every call, so toggling it changes which endpoint the next call
     * uses.
     */
    fun getOrderSummary(customerNo: String): LiveData<Result<JsonObject>> = fetchModel {
        ZallelorRepository.getInstance(
            Util.Companion.ApiServiceType.NO_CACHE_CALL
        ).run {
            if (PreferenceHelper.isDMAOEnabled)
                orderSummaryDMAO(customerNo)
            else
                orderSummary(customerNo)
        }

    }

    fun getLoyaltyEngagementSliderData(type: String): LiveData<Result<JsonObject>> = fetchModel {
        ZallelorRepository.getInstance(
            Util.Companion.ApiServiceType.NO_CACHE_CALL
        ).getQuestionAndAnswerData(type)
    }

    /**
     * This is the same repository call as getLoyaltyEngagementSliderData with the type fixed to
     * "birthday".
     */
    fun getLoyaltyBirthdaySliderData(): LiveData<Result<JsonObject>> = fetchModel {
        ZallelorRepository.getInstance(
            Util.Companion.ApiServiceType.NO_CACHE_CALL
        ).getQuestionAndAnswerData("birthday")
    }

    /**
     * Only a read-only view is exposed.
     */
    fun getSaveBirthdayDateResponse(): LiveData<SaveBirthDayResponse> = _saveBirthdayDateResponse

    fun getSweepstakes(): LiveData<Result<SweepstakesResponse>> = fetchModel {
        ZallelorRepository.getInstance().getSweepstakes()
    }

    /**
     * The request is turned into a JsonObject inside the block, so the conversion runs when
     * fetchModel invokes the block.
     */
    fun purchaseSweepstakes(purchaseSweepstakesRequest: PurchaseSweepstakesRequest): LiveData<Result<SweepstakesPurchaseResponse>> =
        fetchModel {
            val request = purchaseSweepstakesRequest.toJsonObject()
            ZallelorRepository.getInstance().getPurchaseSweepstakesDetails(request)

        }
    fun getEarnInstantQuestions(type: String): LiveData<Result<JsonObject>> = fetchModel {
        ZallelorRepository.getInstance(
            Util.Companion.ApiServiceType.NO_CACHE_CALL
        ).getEarnInstantQuestions(type)
    }
}
