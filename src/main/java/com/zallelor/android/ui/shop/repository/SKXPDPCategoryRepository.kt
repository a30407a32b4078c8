/*
 * Holds two app-wide strings, a selected product and a selected gift card product, each in its own
 * MutableLiveData, so setting one never notifies observers of the other; observers that subscribe
 * later still receive the latest value.
 */
package com.zallelor.android.ui.shop.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Singleton that shares the selected product and the selected gift card product between screens.
 */
object SKXPDPCategoryRepository {
    private val selectedProductLiveData = MutableLiveData<String>()
    private val selectedGiftCardProductLiveData = MutableLiveData<String>()

    /**
     * Assigns value rather than postValue, so callers must be on the main thread.
     */
    fun setSelectedProduct(product: String) {
        selectedProductLiveData.value = product
    }

    fun observeSelectedProduct(): LiveData<String> {
        return selectedProductLiveData
    }

    fun setSelectedGiftCardProduct(product: String) {
        selectedGiftCardProductLiveData.value = product
    }

    fun observeSelectedGiftCardProduct(): LiveData<String> {
        return selectedGiftCardProductLiveData
    }
}
