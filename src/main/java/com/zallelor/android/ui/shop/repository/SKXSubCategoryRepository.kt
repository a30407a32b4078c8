/*
 * Holds two app-wide categories in separate MutableLiveData, one set by setSubCategory and exposed
 * as read-only LiveData, the other set by setDefaultL3CategoryList, so neither setter overwrites
 * the other's value.
 */
package com.zallelor.android.ui.shop.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zallelor.android.data.models.shop.SKXCategory

/**
 * Singleton that shares the selected sub category between screens.
 */
object SKXSubCategoryRepository {
    private val selectedSubCategoryLiveData = MutableLiveData<SKXCategory>()
    private val viewAllSubCategoryLiveData = MutableLiveData<SKXCategory>()

    /**
     * Must run on the main thread because it assigns value directly.
     */
    fun setSubCategory(category: SKXCategory) {
        selectedSubCategoryLiveData.value = category
    }

    fun observeSubCategory(): LiveData<SKXCategory> {
        return selectedSubCategoryLiveData
    }

    fun setDefaultL3CategoryList(category: SKXCategory) {
        viewAllSubCategoryLiveData.value = category
    }
}
