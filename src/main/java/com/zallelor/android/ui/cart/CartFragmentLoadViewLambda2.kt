package com.zallelor.android.ui.cart

import com.zallelor.android.data.network.Result

internal class CartFragmentLoadViewLambda2(
    private val cartFragment: CartFragment
) : (Result.Error) -> Unit {
    override fun invoke(resultError: Result.Error) {
        // Only a non-empty error message dismisses the progress bar; otherwise it stays.
        if (!resultError.errorResponse?.error.isNullOrEmpty()) {
            cartFragment.progressBar.dismiss()
        }
    }

}
