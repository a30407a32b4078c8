/*
 * Runs the after-pay request on the IO dispatcher and hands the result to the checkout view
 * model's live data instead of returning it.
 */
package com.zallelor.android.ui.checkout

import com.zallelor.android.data.network.Result
import com.zallelor.android.data.repository.ZallelorRepository
import com.zallelor.android.ui.checkout.model.AfterPayRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addAfterPayDispatch(
    checkoutViewModel: CheckoutViewModel,
    afterPayRequestModel: AfterPayRequestModel
): Unit = withContext(Dispatchers.IO) {
    val addAfterPayCall =
        ZallelorRepository.getInstance().addAfterPayData(afterPayRequestModel)
    when (addAfterPayCall) {
        is Result.Success -> {
            // postValue is used because this code runs off the main thread.
            checkoutViewModel._addAfterPayResponse.postValue(addAfterPayCall.data)
        }
        is Result.Error -> {
            with(addAfterPayCall.errorResponse?.error) {
                // Error text that is null or empty is dropped, so no error value is posted.
                this?.let { if (it.isNotEmpty()) checkoutViewModel._addAfterPayErrorResponse.postValue(it) }
            }
        }
    }
}
