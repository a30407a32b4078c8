/*
 * Provides a data-binding activity base: onCreate sets the content view through the binding,
 * registers the view model as a lifecycle observer and makes the activity the binding's lifecycle
 * owner, and the class holds one FragmentRefreshListener that fragments can set and read.
 */
package com.zallelor.android.ui.common.base

import android.os.Bundle
import android.util.Log
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.zallelor.android.data.network.Result
import com.zallelor.android.extensions.onResult
import com.zallelor.android.utils.FragmentRefreshListener

abstract class BaseMVVmActivity<B : ViewDataBinding> : AppCompatActivity() {

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected abstract val viewModel: BaseViewModel?

    protected var binding: B? = null

    /**
     * The accessors are renamed so they do not clash with the explicit setter and getter methods
     * below.
     */
    @get:JvmName("refreshListener")
    @set:JvmName("refreshListener")
    var fragmentRefreshListener: FragmentRefreshListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            if (binding == null) {
                binding = DataBindingUtil.setContentView<B>(this, getLayoutId())
            }
        } catch (e: Exception) {
            Log.e("InflateException", e.message.toString())
        }
        // Runs after setContentView; if the binding failed, the observer is still added but no
        // lifecycle owner is set.
        viewModel?.let {
            lifecycle.addObserver(it)
            binding?.lifecycleOwner = this
        }
    }

    protected fun <T : Any> makeApiCall(liveData: LiveData<Result<T>>, responseHandler: (T) -> Unit, exceptionHandler: (Result.Error) -> Unit) {
        onResult(liveData, responseHandler, exceptionHandler)
    }

    fun setFragmentRefreshListener(refreshListener: FragmentRefreshListener) {
        fragmentRefreshListener = refreshListener
    }

    fun getFragmentRefreshListener(): FragmentRefreshListener? = fragmentRefreshListener
}
