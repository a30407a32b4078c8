/*
 * Lists the landing-graph actions reachable from the personalization request screen. Every
 * function is a plain forward to LandingNavigationDirections that takes no arguments, so callers
 * get the shared landing action objects unchanged. The private constructor means the class is used
 * only through its companion.
 */
package com.zallelor.android.ui.personalization.view

import androidx.navigation.NavDirections
import com.zallelor.android.LandingNavigationDirections

/**
 * Carries the same thirteen functions as the other two Directions classes in this package, so an
 * argument added to a landing action must be threaded through all three.
 */
class PersonalizationRequestFragmentDirections private constructor() {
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
