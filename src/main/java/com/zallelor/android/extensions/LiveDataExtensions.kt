/*
 * Adapts LiveData streams of network Result values, mapping their success payloads and routing
 * each emission to a success or error callback bound to a lifecycle owner. The Fragment and
 * FragmentActivity variants share the same dispatch logic.
 */
package com.zallelor.android.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map

import com.zallelor.android.data.network.Result

/**
 * Only success payloads go through transform, and errors are passed on unchanged.
 */
fun <T, U> LiveData<Result<T>>.mapResultData(transform: (T) -> U): LiveData<Result<U>> {
    val mappedResultBlock: (Result<T>) -> Result<U> = { result: Result<T> ->
        when (result) {
            is Result.Success -> Result.Success(transform(result.data))
            is Result.Error -> result
        }
    }
    return mapResult(mappedResultBlock)
}

fun <T, U> LiveData<Result<T>>.mapResult(transform: (Result<T>) -> Result<U>): LiveData<Result<U>> {
    // map runs transform on the main thread, and only while the result has an active observer.
    return map(transform)
}

/**
 * Observation follows the owner's lifecycle, so callbacks fire only while it is active and the
 * observer is removed when it is destroyed.
 */
fun <T : Any> LiveData<Result<T>>.onResult(
    owner: Fragment,
    onSuccess: (T) -> Unit,
    onError: (Result.Error) -> Unit,
) {
    observe(owner) { result: Result<T> ->
        if (result is Result.Success) {
            onSuccess(result.data)
        } else if (result is Result.Error) {
            onError(result)
        }
    }
}

fun <T : Any> LiveData<Result<T>>.onResult(
    owner: FragmentActivity,
    onSuccess: (T) -> Unit,
    onError: (Result.Error) -> Unit,
) {
    observe(owner) { result: Result<T> ->
        if (result is Result.Success) {
            onSuccess(result.data)
        } else if (result is Result.Error) {
            onError(result)
        }
    }
}


fun <T : Any> Fragment.onResult(
    liveData: LiveData<Result<T>>,
    onSuccess: (T) -> Unit,
    onError: (Result.Error) -> Unit,
) {
    liveData.onResult(this, onSuccess, onError)
}

fun <T : Any> FragmentActivity.onResult(
    liveData: LiveData<Result<T>>,
    onSuccess: (T) -> Unit,
    onError: (Result.Error) -> Unit,
) {
    liveData.onResult(this, onSuccess, onError)
}

/**
 * A plain cast that returns the same object typed as read-only, with no copy made.
 */
fun <T> MutableLiveData<T>.asLiveData() = this as LiveData<T>

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, observer: Observer<T>) {
    liveData.observe(this, observer)
}
