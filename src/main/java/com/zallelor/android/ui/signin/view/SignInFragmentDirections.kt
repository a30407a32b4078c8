/*
 * Provides three NavDirections factories for the sign-in screens by forwarding each one to the
 * matching action in GuestEnrollSignInNavigationDirections; because the constructor is private,
 * the companion is the only entry point.
 */
package com.zallelor.android.ui.signin.view

import androidx.navigation.NavDirections
import com.zallelor.android.GuestEnrollSignInNavigationDirections

class SignInFragmentDirections private constructor() {
    companion object {
        fun navSignInGuestMobileFragment(): NavDirections {
            return GuestEnrollSignInNavigationDirections.navSignInGuestMobileFragment()
        }

        fun navEnrollMobileFragment(): NavDirections {
            return GuestEnrollSignInNavigationDirections.navEnrollMobileFragment()
        }

        fun navForgotMobileFragment(): NavDirections {
            return GuestEnrollSignInNavigationDirections.navForgotMobileFragment()
        }
    }
}
