/*
 * Provides a data-binding dialog fragment base: subclasses supply a layout id and a view model,
 * onCreateView inflates the binding once and returns its root, and two makeApiCall forms pass a
 * LiveData of Result with success and error callbacks to the onResult extension.
 */
package com.zallelor.android.ui.common.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import com.zallelor.android.data.network.Result
import com.zallelor.android.extensions.onResult

abstract class BaseDialogFragment<B : ViewDataBinding> : DialogFragment() {

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected abstract val viewModel: BaseViewModel?

    @get:JvmName("binding")
    var binding: B? = null
        protected set

    fun getBinding() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            // Inflates only on the first call and later calls reuse the binding; if inflation
            // throws, binding stays null and the method returns null.
            if (binding == null) {
                binding = DataBindingUtil.inflate<B>(inflater, getLayoutId(), container, false)
            }
        } catch (e: Exception) {
            Log.e("InflateException", e.message.toString())
        }
        setHasOptionsMenu(true)
        return binding?.root
    }

    protected fun <T : Any> makeApiCall(liveData: LiveData<Result<T>>, onSuccess: (T) -> Unit, onError: (Result.Error) -> Unit) {
        onResult(liveData, onSuccess, onError)
    }

    @JvmName("makeApiCallOn")
    protected fun <T : Any> LiveData<Result<T>>.makeApiCall(onSuccess: (T) -> Unit, onError: (Result.Error) -> Unit) {
        onResult(this, onSuccess, onError)
    }
}
