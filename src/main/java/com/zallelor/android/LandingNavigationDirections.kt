/*
 * Builds argument-free NavDirections for one navigation graph: every companion function returns a
 * new ActionOnlyNavDirections holding a single R.id value and no arguments. A caller hands the
 * result to NavController.navigate, which looks the id up first as an action on the current
 * destination and then as a destination, throwing IllegalArgumentException when neither exists.
 */
package com.zallelor.android

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class LandingNavigationDirections private constructor() {
  companion object {
    public fun actionNavigationLanding(): NavDirections = ActionOnlyNavDirections(R.id.actionNavigationLanding)

    public fun signInFragment(): NavDirections = ActionOnlyNavDirections(R.id.sign_in_fragment)

    public fun signToHome(): NavDirections = ActionOnlyNavDirections(R.id.sign_to_home)

    public fun userRegistrationFragment(): NavDirections = ActionOnlyNavDirections(R.id.user_registration_fragment)

    public fun navigateToForgetPassword(): NavDirections = ActionOnlyNavDirections(R.id.navigateToForgetPassword)

    public fun personalizationRequestFragment(): NavDirections = ActionOnlyNavDirections(R.id.personalization_request_fragment)

    public fun stepTwoFragment(): NavDirections = ActionOnlyNavDirections(R.id.step_two_fragment)

    public fun stepOneFragment(): NavDirections = ActionOnlyNavDirections(R.id.step_one_fragment)

    public fun stepThirdFragment(): NavDirections = ActionOnlyNavDirections(R.id.step_third_fragment)

    /**
     * navLanding and actionNavigationLanding wrap different ids, so they are not interchangeable;
     * which one resolves depends on what the graph defines from the current screen.
     */
    public fun navLanding(): NavDirections = ActionOnlyNavDirections(R.id.nav_landing)

    public fun navAppUpdateFragment(): NavDirections = ActionOnlyNavDirections(R.id.nav_app_update_fragment)

    public fun interrupterFragment(): NavDirections = ActionOnlyNavDirections(R.id.interrupterFragment)

    public fun stepFourFragment(): NavDirections = ActionOnlyNavDirections(R.id.step_four_fragment)

    public fun navAppMaintenanceFragment(): NavDirections = ActionOnlyNavDirections(R.id.nav_app_maintenance_fragment)
  }
}
