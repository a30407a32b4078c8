package com.zallelor.android.ui.cart

import com.zallelor.android.data.network.Result

internal class CartFragmentAuthError(
    private val cartFragment: CartFragment
) : (Result.Error) -> Unit {
    override fun invoke(resultError: Result.Error) {
        // The progress bar is dismissed whether or not the error carries a message.
        cartFragment.progressBar.dismiss()
    }

}
