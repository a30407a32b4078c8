/*
 * Lets view models run a suspending repository call on Dispatchers.IO and receive its Result
 * through LiveData. The three non-suspend protected overloads fill in defaults (GlobalScope, or
 * the repository from ZallelorRepository.getInstance()) and forward to the private overload. That
 * overload creates a new MutableLiveData, launches the block and returns the LiveData before any
 * value exists. The suspend overload instead posts into a LiveData the caller already holds.
 */
package com.zallelor.android.ui.common.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseViewModel : ViewModel(), LifecycleObserver {

    protected fun <T : Any> fetchModel(repo: ZallelorRepository, block: suspend (ZallelorRepository) -> Result<T>): LiveData<Result<T>> =
        fetchModel(GlobalScope, repo, block)

    protected fun <T : Any> fetchModel(block: suspend (ZallelorRepository) -> Result<T>): LiveData<Result<T>> =
        fetchModel(GlobalScope, ZallelorRepository.getInstance(), block)

    protected fun <T : Any> fetchModel(scope: CoroutineScope, block: suspend (ZallelorRepository) -> Result<T>): LiveData<Result<T>> =
        fetchModel(scope, ZallelorRepository.getInstance(), block)

    /**
     * For callers already in a coroutine: posts the block's Result to the given LiveData.
     */
    protected suspend fun <T : Any> fetchModel(block: suspend (ZallelorRepository) -> Result<T>, repo: ZallelorRepository, data: MutableLiveData<Result<T>>) {
        data.postValue(withContext(Dispatchers.IO) { block.invoke(repo) })
    }

    private fun <T : Any> fetchModel(scope: CoroutineScope, repo: ZallelorRepository, block: suspend (ZallelorRepository) -> Result<T>): LiveData<Result<T>> {
        val data = MutableLiveData<Result<T>>()
        scope.launch {
            withContext(Dispatchers.IO) {
                val result = block.invoke(repo)
                // postValue is used rather than setValue because this runs on an IO thread, and
                // observers receive the Result only after the block completes.
                data.postValue(result)
            }
        }
        return data
    }
}
