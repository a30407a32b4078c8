/*
 * Can be called as a function on Result.Error, and reads the exception's localized message without
 * returning anything.
 */
package com.zallelor.android.ui.loyalty.view

import com.zallelor.android.data.network.Result

internal object OrderSummaryErrorHandler : (Result.Error) -> Unit {
    override fun invoke(result: Result.Error) {
        result.exception.localizedMessage
    }

}
