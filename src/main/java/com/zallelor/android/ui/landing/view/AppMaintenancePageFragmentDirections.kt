/*
 * Gives the maintenance page the same fourteen argument-free NavDirections factories, each a
 * companion function that forwards directly to its LandingNavigationDirections counterpart. No
 * state is held, so the calls need no order. The forwarding also means any change to a
 * destination's action belongs in LandingNavigationDirections, not here.
 */
package com.zallelor.android.ui.landing.view

import androidx.navigation.NavDirections
import com.zallelor.android.LandingNavigationDirections

/**
 * Because the constructor is private, call these as AppMaintenancePageFragmentDirections.name()
 * through the companion rather than on an object.
 */
public class AppMaintenancePageFragmentDirections private constructor() {
  public companion object {
    public fun actionNavigationLanding(): NavDirections =
        LandingNavigationDirections.actionNavigationLanding()

    public fun signInFragment(): NavDirections = LandingNavigationDirections.signInFragment()

    public fun signToHome(): NavDirections = LandingNavigationDirections.signToHome()

    public fun userRegistrationFragment(): NavDirections =
        LandingNavigationDirections.userRegistrationFragment()

    public fun navigateToForgetPassword(): NavDirections =
        LandingNavigationDirections.navigateToForgetPassword()

    public fun personalizationRequestFragment(): NavDirections =
        LandingNavigationDirections.personalizationRequestFragment()

    public fun stepTwoFragment(): NavDirections = LandingNavigationDirections.stepTwoFragment()

    public fun stepOneFragment(): NavDirections = LandingNavigationDirections.stepOneFragment()

    public fun stepThirdFragment(): NavDirections = LandingNavigationDirections.stepThirdFragment()

    public fun navLanding(): NavDirections = LandingNavigationDirections.navLanding()

    public fun navAppUpdateFragment(): NavDirections =
        LandingNavigationDirections.navAppUpdateFragment()

    public fun interrupterFragment(): NavDirections = LandingNavigationDirections.interrupterFragment()

    public fun stepFourFragment(): NavDirections = LandingNavigationDirections.stepFourFragment()

    /**
     * The maintenance and update routes are reachable from this page too, so a caller could
     * navigate back to the maintenance destination from here.
     */
    public fun navAppMaintenanceFragment(): NavDirections =
        LandingNavigationDirections.navAppMaintenanceFragment()
  }
}
