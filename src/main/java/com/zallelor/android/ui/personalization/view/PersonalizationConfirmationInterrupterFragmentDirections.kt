/*
 * Lists the landing-graph actions reachable from the confirmation interrupter. Each companion
 * function forwards to the same-named LandingNavigationDirections function with no arguments and
 * returns its NavDirections unchanged. The private constructor leaves the companion as the only
 * way in, and adding or renaming a landing action means editing this list by hand.
 */
package com.zallelor.android.ui.personalization.view

import androidx.navigation.NavDirections
import com.zallelor.android.LandingNavigationDirections

class PersonalizationConfirmationInterrupterFragmentDirections private constructor() {
  companion object {
    fun actionNavigationLanding(): NavDirections =
        LandingNavigationDirections.actionNavigationLanding()

    fun signInFragment(): NavDirections = LandingNavigationDirections.signInFragment()

    /**
     * The interrupter fragment reaches home by the raw id R.id.sign_to_home rather than through
     * this function.
     */
    fun signToHome(): NavDirections = LandingNavigationDirections.signToHome()

    fun userRegistrationFragment(): NavDirections =
        LandingNavigationDirections.userRegistrationFragment()

    fun navigateToForgetPassword(): NavDirections =
        LandingNavigationDirections.navigateToForgetPassword()

    fun personalizationRequestFragment(): NavDirections =
        LandingNavigationDirections.personalizationRequestFragment()

    fun stepTwoFragment(): NavDirections = LandingNavigationDirections.stepTwoFragment()

    fun stepOneFragment(): NavDirections = LandingNavigationDirections.stepOneFragment()

    fun stepThirdFragment(): NavDirections = LandingNavigationDirections.stepThirdFragment()

    fun navLanding(): NavDirections = LandingNavigationDirections.navLanding()

    fun navAppUpdateFragment(): NavDirections =
        LandingNavigationDirections.navAppUpdateFragment()

    fun interrupterFragment(): NavDirections =
        LandingNavigationDirections.interrupterFragment()

    fun stepFourFragment(): NavDirections = LandingNavigationDirections.stepFourFragment()

    fun navAppMaintenanceFragment(): NavDirections =
        LandingNavigationDirections.navAppMaintenanceFragment()
  }
}
