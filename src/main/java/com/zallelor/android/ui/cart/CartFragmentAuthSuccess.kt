/*
 * On a successful auth response, dismisses the fragment's progress bar and then calls its
 * requestPayment.
 */
package com.zallelor.android.ui.cart

import com.zallelor.android.data.models.AuthResponse

internal class CartFragmentAuthSuccess(
    private val cartFragment: CartFragment
) : (AuthResponse) -> Unit {
    override fun invoke(authResponse: AuthResponse) {
        cartFragment.progressBar.dismiss()
        cartFragment.requestPayment()
    }

}
