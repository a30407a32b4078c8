/*
 * Lists the landing-graph actions reachable from the personalization self screen, forwarding each
 * one unchanged to LandingNavigationDirections. No function adds arguments or chooses between
 * destinations, so any logic about where to go stays in the calling fragment.
 */
package com.zallelor.android.ui.personalization.view

import androidx.navigation.NavDirections
import com.zallelor.android.LandingNavigationDirections

/**
 * Private constructor: nothing creates instances, and callers use only the companion functions
 * such as signToHome().
 */
class PersonalizationSelfFragmentDirections private constructor() {
  companion object {
    fun actionNavigationLanding(): NavDirections =
        LandingNavigationDirections.actionNavigationLanding()

    fun signInFragment(): NavDirections = LandingNavigationDirections.signInFragment()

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
