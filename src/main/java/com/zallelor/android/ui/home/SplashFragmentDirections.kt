/*
 * Gives the splash screen the same navigation factories as the landing graph. Every function
 * returns exactly what the same-named function on LandingNavigationDirections returns.
 * SplashFragment itself navigates by raw IDs, namely R.id.sign_to_home and R.id.nav_landing,
 * rather than through these functions.
 */
package com.zallelor.android.ui.home

import androidx.navigation.NavDirections
import com.zallelor.android.LandingNavigationDirections

/**
 * The private constructor means there are no instances; only the companion functions are
 * reachable.
 */
class SplashFragmentDirections private constructor() {
    companion object {
        fun actionNavigationLanding(): NavDirections = LandingNavigationDirections.actionNavigationLanding()
        
        fun signInFragment(): NavDirections = LandingNavigationDirections.signInFragment()
        
        /**
         * Delegates to the same landing-graph function as signToHome in HomeFragmentDirections, so
         * both give the same NavDirections.
         */
        fun signToHome(): NavDirections = LandingNavigationDirections.signToHome()
        
        fun userRegistrationFragment(): NavDirections = LandingNavigationDirections.userRegistrationFragment()
        
        fun navigateToForgetPassword(): NavDirections = LandingNavigationDirections.navigateToForgetPassword()
        
        fun personalizationRequestFragment(): NavDirections =
            LandingNavigationDirections.personalizationRequestFragment()
        
        fun stepTwoFragment(): NavDirections = LandingNavigationDirections.stepTwoFragment()
        
        fun stepOneFragment(): NavDirections = LandingNavigationDirections.stepOneFragment()
        
        fun stepThirdFragment(): NavDirections = LandingNavigationDirections.stepThirdFragment()
        
        fun navLanding(): NavDirections = LandingNavigationDirections.navLanding()
        
        fun navAppUpdateFragment(): NavDirections = LandingNavigationDirections.navAppUpdateFragment()
        
        fun interrupterFragment(): NavDirections = LandingNavigationDirections.interrupterFragment()
        
        fun stepFourFragment(): NavDirections = LandingNavigationDirections.stepFourFragment()
        
        /**
         * Like all the functions above, this takes no arguments and adds nothing to the direction
         * it forwards.
         */
        fun navAppMaintenanceFragment(): NavDirections =
            LandingNavigationDirections.navAppMaintenanceFragment()
    }
}
