/*
 * Provides the landing fragment with NavDirections factories, one companion function per
 * destination, each forwarding without arguments to LandingNavigationDirections. Nothing is
 * stored, so any function may be called at any time. The list matches the two other Directions
 * classes in this package name for name, so edits to one set are usually mirrored in the others.
 */
package com.zallelor.android.ui.landing.view

import androidx.navigation.NavDirections
import com.zallelor.android.LandingNavigationDirections

/**
 * The private constructor means no instances exist and only the companion functions below are
 * used.
 */
public class LandingFragmentDirections private constructor() {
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

    /**
     * Two entries reach the landing route: navLanding here and actionNavigationLanding above, each
     * mapping to its own LandingNavigationDirections function.
     */
    public fun navLanding(): NavDirections = LandingNavigationDirections.navLanding()

    public fun navAppUpdateFragment(): NavDirections =
        LandingNavigationDirections.navAppUpdateFragment()

    public fun interrupterFragment(): NavDirections = LandingNavigationDirections.interrupterFragment()

    public fun stepFourFragment(): NavDirections = LandingNavigationDirections.stepFourFragment()

    public fun navAppMaintenanceFragment(): NavDirections =
        LandingNavigationDirections.navAppMaintenanceFragment()
  }
}
