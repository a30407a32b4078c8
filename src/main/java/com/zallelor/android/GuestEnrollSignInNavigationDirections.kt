/*
 * Supplies three argument-free NavDirections, each companion function wrapping one fixed R.id
 * value in ActionOnlyNavDirections; the private constructor leaves the companion as the only entry
 * point.
 */
package com.zallelor.android

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class GuestEnrollSignInNavigationDirections private constructor() {
  companion object {
    public fun navSignInGuestMobileFragment(): NavDirections = ActionOnlyNavDirections(R.id.nav_SignInGuestMobileFragment)

    public fun navEnrollMobileFragment(): NavDirections = ActionOnlyNavDirections(R.id.nav_EnrollMobileFragment)

    public fun navForgotMobileFragment(): NavDirections = ActionOnlyNavDirections(R.id.nav_ForgotMobileFragment)
  }
}
