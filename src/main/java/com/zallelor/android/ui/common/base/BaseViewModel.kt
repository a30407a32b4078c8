package com.zallelor.android.ui.common.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseViewModel : ViewModel(), LifecycleObserver {

    /**
     * Returns an empty LiveData at once; observers receive the block's Result only after it
     * completes.
     */
    protected fun <T> fetchModel(repo: ZallelorRepository, block: suspend ZallelorRepository.() -> Result<T?>): LiveData<Result<T?>> {
        val data = MutableLiveData<Result<T?>>()
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val result = block.invoke(repo)
                // postValue is needed because this runs on an IO worker thread, not the main
                // thread.
                data.postValue(result)
            }
        }
        return data
    }
}
