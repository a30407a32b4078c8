/*
 * Holds personalization state for the join-now flow: a LiveData of engagement question tiles that
 * can be cleared, and a fetch that returns the LiveData fetchModel builds from the repository's
 * question-and-answer call for a given type.
 */
package com.zallelor.android.ui.joinnow.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.zallelor.android.data.models.EngagementQuestionTiles
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.common.base.BaseViewModel

import java.util.ArrayList

class PersonalizationRequestViewModel : BaseViewModel() ,LifecycleObserver {
    private val _personalizationDataResponse =
        MutableLiveData<ArrayList<EngagementQuestionTiles>>()
    /**
     * Clears the tiles by setting null; LiveData value assignment must run on the main thread.
     */
    fun removeDiscoverEngagementSliderDataObserver() {
        _personalizationDataResponse.value = null
    }
    /**
     * Get Personalization flow data
     */
    fun getPersonalizationData(type: String): LiveData<Result<JsonObject>> =
        fetchModel {
            ZallelorRepository.getInstance().getQuestionAndAnswerData(type)

        }
}
