/*
 * Exposes one NavDirections factory per landing destination as companion functions, so no instance
 * is needed. Each function takes no arguments and forwards to the matching
 * LandingNavigationDirections function, returning its result unchanged. Nothing is stored and the
 * calls may come in any order. The returned value is the kind NavController.navigate accepts.
 */
package com.zallelor.android.ui.landing.view

import androidx.navigation.NavDirections
import com.zallelor.android.LandingNavigationDirections

/**
 * The private constructor blocks instantiation, so the class acts only as a namespace for its
 * companion functions.
 */
public class AppForceUpdateFragmentDirections private constructor() {
  public companion object {
    /**
     * A new landing destination added to LandingNavigationDirections needs a forwarding function
     * here as well before callers can reach it through this class.
     */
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

    public fun navAppMaintenanceFragment(): NavDirections =
        LandingNavigationDirections.navAppMaintenanceFragment()
  }
}
