/*
 * Builds four unselected EarnPoint entries when it is constructed and stores them in a private
 * LiveData. It also exposes a fixed text string through a LiveData.
 */
package com.zallelor.android.ui.earnpoints.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zallelor.android.ui.earnpoints.model.EarnPoint

class EarnPointDetailViewModel : ViewModel() {

    private val _earnPointList = MutableLiveData<List<EarnPoint>>()
    private var list = mutableListOf<EarnPoint>()
    private val _text = MutableLiveData<String>().apply {
        value = "This is EarnPointDetail Fragment"
    }
    val text: LiveData<String> = _text

    init {
        initializeMockData()
    }

    private fun initializeMockData(){
        list.add(
            EarnPoint("Christmas",
                false)
        )
        list.add(
            EarnPoint("Thanks Giving",
                false)
        )
        list.add(
            EarnPoint("4th of July",
                false)
        )
        list.add(
            EarnPoint("Labor day",
                false)
        )
        // The LiveData holds this same mutable list object, so later changes to list change its
        // contents without notifying observers.
        _earnPointList.value = list
    }
}
