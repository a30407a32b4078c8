/*
 * Holds an app-wide selected category and its title in two separate MutableLiveData, written by
 * the setters and read through the observe methods as read-only LiveData; an observer that
 * subscribes late still gets the last value set.
 */
package com.zallelor.android.ui.shop.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zallelor.android.data.models.shop.SKXCategory

/**
 * Singleton that shares the selected category and its title between screens.
 */
object SKXPLPCategoryRepository {
    private val selectedCategoryLiveData = MutableLiveData<SKXCategory?>()
    private val selectedTitleLiveData = MutableLiveData<String>()

    /**
     * Null is accepted and delivered to observers as null, which clears the selection.
     */
    fun setSelectedCategory(category: SKXCategory?) {
        selectedCategoryLiveData.value = category
    }

    fun observeSelectedCategory(): LiveData<SKXCategory?> {
        return selectedCategoryLiveData
    }

    fun setTitle(title: String) {
        selectedTitleLiveData.value = title
    }

    fun observeSelectedTitle(): LiveData<String> {
        return selectedTitleLiveData
    }
}
