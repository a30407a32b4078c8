/*
 * Gives the home screen a set of navigation factories that it shares with the landing graph. Every
 * function here returns exactly what the same-named function on LandingNavigationDirections
 * returns, so home and landing code produce the same NavDirections for a destination.
 */
package com.zallelor.android.ui.home

import androidx.navigation.NavDirections
import com.zallelor.android.LandingNavigationDirections

/**
 * The private constructor means no instance can be created; callers use only the companion
 * functions, for example HomeFragmentDirections.signToHome().
 */
class HomeFragmentDirections private constructor() {
    companion object {
        /**
         * Nothing is built locally, so changing a destination or its action ID in
         * LandingNavigationDirections changes what every function here returns as well.
         */
        fun actionNavigationLanding(): NavDirections = LandingNavigationDirections.actionNavigationLanding()
        
        fun signInFragment(): NavDirections = LandingNavigationDirections.signInFragment()
        
        fun signToHome(): NavDirections = LandingNavigationDirections.signToHome()
        
        fun userRegistrationFragment(): NavDirections = LandingNavigationDirections.userRegistrationFragment()
        
        fun navigateToForgetPassword(): NavDirections = LandingNavigationDirections.navigateToForgetPassword()
        
        /**
         * The registration step functions below (one, two, third, four) are plain pass-throughs
         * with no arguments, so they carry no bundle data.
         */
        fun personalizationRequestFragment(): NavDirections =
            LandingNavigationDirections.personalizationRequestFragment()
        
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
