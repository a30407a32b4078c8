/*
 * Gives the shop-for personalization screen a set of navigation directions, each returning the
 * NavDirections that the same-named LandingNavigationDirections function builds. No function takes
 * arguments or adds values of its own, so a change to a destination or its defaults belongs in
 * LandingNavigationDirections. The private constructor leaves the companion functions as the only
 * way in.
 */
package com.zallelor.android.ui.personalization.view

import androidx.navigation.NavDirections
import com.zallelor.android.LandingNavigationDirections

class PersonalizationShopForFragmentDirections private constructor() {
  companion object {
    /**
     * The result depends only on LandingNavigationDirections, so this file and the single-select
     * directions return equivalent directions for every action name they share.
     */
    fun actionNavigationLanding(): NavDirections =
        LandingNavigationDirections.actionNavigationLanding()

    fun signInFragment(): NavDirections = LandingNavigationDirections.signInFragment()

    fun signToHome(): NavDirections = LandingNavigationDirections.signToHome()

    fun userRegistrationFragment(): NavDirections = LandingNavigationDirections.userRegistrationFragment()

    fun navigateToForgetPassword(): NavDirections = LandingNavigationDirections.navigateToForgetPassword()

    fun personalizationRequestFragment(): NavDirections = LandingNavigationDirections.personalizationRequestFragment()

    fun stepTwoFragment(): NavDirections = LandingNavigationDirections.stepTwoFragment()

    fun stepOneFragment(): NavDirections = LandingNavigationDirections.stepOneFragment()

    fun stepThirdFragment(): NavDirections = LandingNavigationDirections.stepThirdFragment()

    fun navLanding(): NavDirections = LandingNavigationDirections.navLanding()

    fun navAppUpdateFragment(): NavDirections = LandingNavigationDirections.navAppUpdateFragment()

    fun interrupterFragment(): NavDirections = LandingNavigationDirections.interrupterFragment()

    fun stepFourFragment(): NavDirections = LandingNavigationDirections.stepFourFragment()

    fun navAppMaintenanceFragment(): NavDirections =
        LandingNavigationDirections.navAppMaintenanceFragment()
  }
}
