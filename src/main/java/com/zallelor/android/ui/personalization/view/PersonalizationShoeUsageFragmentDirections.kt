/*
 * Supplies navigation directions for the shoe-usage personalization screen: one action is built
 * here from a resource id, and every other function forwards unchanged to
 * LandingNavigationDirections.
 */
package com.zallelor.android.ui.personalization.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zallelor.android.LandingNavigationDirections
import com.zallelor.android.R

/**
 * The private constructor means no instance can be made, so the companion functions are the only
 * entry points.
 */
class PersonalizationShoeUsageFragmentDirections private constructor() {
    companion object {
        /**
         * Builds an ActionOnlyNavDirections holding just the navigateToHome action id, so no
         * argument bundle travels with this navigation.
         */
        fun navigateToHome(): NavDirections = ActionOnlyNavDirections(R.id.navigateToHome)
        /**
         * From here on, each function returns whatever LandingNavigationDirections gives for the
         * same name, so any change there applies here too.
         */
        fun actionNavigationLanding() = LandingNavigationDirections.actionNavigationLanding()
        fun signInFragment() = LandingNavigationDirections.signInFragment()
        fun signToHome() = LandingNavigationDirections.signToHome()
        fun userRegistrationFragment() = LandingNavigationDirections.userRegistrationFragment()
        fun navigateToForgetPassword() = LandingNavigationDirections.navigateToForgetPassword()
        fun personalizationRequestFragment() = LandingNavigationDirections.personalizationRequestFragment()
        fun stepTwoFragment() = LandingNavigationDirections.stepTwoFragment()
        fun stepOneFragment() = LandingNavigationDirections.stepOneFragment()
        fun stepThirdFragment() = LandingNavigationDirections.stepThirdFragment()
        fun navLanding() = LandingNavigationDirections.navLanding()
        fun navAppUpdateFragment() = LandingNavigationDirections.navAppUpdateFragment()
        fun interrupterFragment() = LandingNavigationDirections.interrupterFragment()
        fun stepFourFragment() = LandingNavigationDirections.stepFourFragment()
        fun navAppMaintenanceFragment() = LandingNavigationDirections.navAppMaintenanceFragment()
    }
}
