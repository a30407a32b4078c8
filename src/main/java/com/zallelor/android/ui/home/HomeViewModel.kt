/*
 * Exposes the home screen's network reads as LiveData of Result: a force-update check, the cart,
 * and a header set. Each read passes a repository call to the inherited fetchModel, which produces
 * the LiveData that observers watch.
 */
package com.zallelor.android.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zallelor.android.data.models.AppForceUpdateResponse
import com.zallelor.android.data.models.ShopByCategory
import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.cart.models.CartResponse
import com.zallelor.android.ui.common.base.BaseViewModel
import com.zallelor.android.utils.Util
import okhttp3.Headers

class HomeViewModel : BaseViewModel() {

    /**
     * Starts with a fixed greeting string, and nothing in this class changes it afterwards.
     */
    private val _text = MutableLiveData<String>().apply {
        value = "This is home Fragment"
    }
    val text: LiveData<String> = _text

    /**
     * This mutable list is public and starts empty; no method here fills it, so callers own its
     * contents.
     */
    val categoryList = java.util.ArrayList<ShopByCategory>()
    fun getAppForceUpdateAvailable(): LiveData<Result<AppForceUpdateResponse>> {
        // The first argument is the default repository instance, but the request itself goes
        // through the NO_CACHE_CALL instance, so the force-update answer is not served from a
        // cache. The platform and the number are passed as fixed literals.
        return fetchModel(ZallelorRepository.getInstance()) {
            ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL)
                .getAppForceUpdateData("android", "779")
        }
    }

    fun getCart(): LiveData<Result<CartResponse>> {
        return fetchModel(ZallelorRepository.getInstance()) {
            ZallelorRepository.getInstance(Util.Companion.ApiServiceType.NO_CACHE_CALL)
                .getCart()
        }
    }

    /**
     * Unlike the two calls above, this one uses the default repository instance for the request,
     * not the NO_CACHE_CALL one.
     */
    fun getAfterPayHeader(): LiveData<Result<Headers>> {
        return fetchModel(ZallelorRepository.getInstance()) {
            ZallelorRepository.getInstance()
                .getAfterPayHeader()
        }
    }
}
