/*
 * Exposes navigation actions for the registration screen, each delegating to
 * GuestEnrollSignInNavigationDirections for the guest sign-in, enroll or forgot mobile
 * destination.
 */
package com.zallelor.android.ui.joinnow.view

import androidx.navigation.NavDirections

import com.zallelor.android.GuestEnrollSignInNavigationDirections

/**
 * The private constructor leaves only the companion functions usable.
 */
class UserRegistrationFragmentDirections private constructor() {
    companion object {
        fun navSignInGuestMobileFragment(): NavDirections =
            GuestEnrollSignInNavigationDirections.navSignInGuestMobileFragment()

        fun navEnrollMobileFragment(): NavDirections = GuestEnrollSignInNavigationDirections.navEnrollMobileFragment()

        fun navForgotMobileFragment(): NavDirections = GuestEnrollSignInNavigationDirections.navForgotMobileFragment()
    }
}
