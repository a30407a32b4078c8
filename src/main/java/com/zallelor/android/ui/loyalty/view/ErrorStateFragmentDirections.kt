/*
 * Gives this screen a companion-only set of parameterless functions. Each returns the
 * NavDirections from the identically named function in MobileNavigationDirections. No state is
 * held and no instance can be created, so control passes straight from the caller, through one
 * forwarding call, to MobileNavigationDirections. The returned value is what androidx
 * NavController.navigate accepts. The list and every body match
 * CertificateDetailsFragmentDirections one for one, so a change to an action's name has to be made
 * in both classes and in MobileNavigationDirections.
 */
package com.zallelor.android.ui.loyalty.view

import androidx.navigation.NavDirections

import com.zallelor.android.MobileNavigationDirections

/**
 * The constructor is private, so the companion object below is the only way in.
 */
class ErrorStateFragmentDirections private constructor() {
    companion object {
        /**
         * Every function in this companion delegates with no arguments of its own. The
         * NavDirections that comes back is exactly what the MobileNavigationDirections call
         * produced, with nothing added here.
         */
        fun navigationLoyalty(): NavDirections = MobileNavigationDirections.navigationLoyalty()

        fun navigationShop(): NavDirections = MobileNavigationDirections.navigationShop()

        fun navigationAccount(): NavDirections = MobileNavigationDirections.navigationAccount()

        fun navigationStore(): NavDirections = MobileNavigationDirections.navigationStore()

        fun navigationPdp(): NavDirections = MobileNavigationDirections.navigationPdp()

        /**
         * A body wrapped onto the next line follows the same rule as the one-line functions; only
         * the layout differs.
         */
        fun navigationShopTheLookFragment(): NavDirections =
            MobileNavigationDirections.navigationShopTheLookFragment()

        fun navigationPdpReview(): NavDirections = MobileNavigationDirections.navigationPdpReview()

        fun navigationPlp(): NavDirections = MobileNavigationDirections.navigationPlp()

        fun navigationSubCategories(): NavDirections =
            MobileNavigationDirections.navigationSubCategories()

        fun navigationDiscover(): NavDirections = MobileNavigationDirections.navigationDiscover()

        /**
         * The navTo functions keep the exact name of their MobileNavigationDirections
         * counterparts. Renaming the counterpart breaks compilation here until this body is
         * updated.
         */
        fun navToSearch(): NavDirections = MobileNavigationDirections.navToSearch()

        fun navigationCartFragment(): NavDirections =
            MobileNavigationDirections.navigationCartFragment()

        fun checkOutFragment(): NavDirections = MobileNavigationDirections.checkOutFragment()

        fun navigationEarnPointListFragment(): NavDirections =
            MobileNavigationDirections.navigationEarnPointListFragment()

        fun navigationBenefitFragment(): NavDirections =
            MobileNavigationDirections.navigationBenefitFragment()

        fun navigationBenefitDetailFragment(): NavDirections =
            MobileNavigationDirections.navigationBenefitDetailFragment()

        fun navigationFilterFragment(): NavDirections =
            MobileNavigationDirections.navigationFilterFragment()

        fun navigateAccountWishlistFragment(): NavDirections =
            MobileNavigationDirections.navigateAccountWishlistFragment()

        /**
         * This entry and navigateAskQuestion on the next function call two separate
         * MobileNavigationDirections functions. Choosing one over the other at a call site selects
         * a different action.
         */
        fun navigationAskQuestion(): NavDirections =
            MobileNavigationDirections.navigationAskQuestion()

        fun navigateAskQuestion(): NavDirections = MobileNavigationDirections.navigateAskQuestion()

        fun navigateAfterPayWebView(): NavDirections = MobileNavigationDirections.navigateAfterPayWebView()

        fun navigateStoreDetail(): NavDirections = MobileNavigationDirections.navigateStoreDetail()

        fun navigateAddAddress(): NavDirections = MobileNavigationDirections.navigateAddAddress()

        fun navigateAddPickupAddress(): NavDirections = MobileNavigationDirections.navigateAddPickupAddress()

        fun navigateShippingMethod(): NavDirections = MobileNavigationDirections.navigateShippingMethod()

        fun navigateChangeShipping(): NavDirections = MobileNavigationDirections.navigateChangeShipping()

        fun navigateChangePaymentMethod(): NavDirections =
            MobileNavigationDirections.navigateChangePaymentMethod()

        fun navigateAddPaymentMethodFragment(): NavDirections =
            MobileNavigationDirections.navigateAddPaymentMethodFragment()

        fun navigateAccountActivityFragment(): NavDirections =
            MobileNavigationDirections.navigateAccountActivityFragment()

        fun navigateAccountProfileFragment(): NavDirections =
            MobileNavigationDirections.navigateAccountProfileFragment()

        fun navigateSearchAddressFragment(): NavDirections =
            MobileNavigationDirections.navigateSearchAddressFragment()

        fun navigateAccountShippingAddressFragment(): NavDirections =
            MobileNavigationDirections.navigateAccountShippingAddressFragment()

        fun navigateAccountPaymentMethodFragment(): NavDirections =
            MobileNavigationDirections.navigateAccountPaymentMethodFragment()

        fun navigateAccountInboxFragment(): NavDirections =
            MobileNavigationDirections.navigateAccountInboxFragment()

        fun navigateAccountPurchaseDetailsFragment(): NavDirections =
            MobileNavigationDirections.navigateAccountPurchaseDetailsFragment()

        fun navigateMessageDetailFragment(): NavDirections =
            MobileNavigationDirections.navigateMessageDetailFragment()

        /**
         * actionNavigationInbox, navigateAccountInboxFragment above and navToInbox below are
         * distinct entries. Each returns only its own namesake's result, so nothing here makes one
         * a substitute for another.
         */
        fun actionNavigationInbox(): NavDirections =
            MobileNavigationDirections.actionNavigationInbox()

        fun homeToUserRegistration(): NavDirections =
            MobileNavigationDirections.homeToUserRegistration()

        fun navigateToOrderConfirmation(): NavDirections =
            MobileNavigationDirections.navigateToOrderConfirmation()

        fun signInMobileFragment(): NavDirections =
            MobileNavigationDirections.signInMobileFragment()

        /**
         * This and navigateToOrderConfirmation a few functions above are also separate actions,
         * each forwarding independently.
         */
        fun navToOrderConfirmation(): NavDirections =
            MobileNavigationDirections.navToOrderConfirmation()

        /**
         * navToShop is distinct from navigationShop near the top and forwards to its own
         * counterpart.
         */
        fun navToShop(): NavDirections = MobileNavigationDirections.navToShop()

        fun navToInbox(): NavDirections = MobileNavigationDirections.navToInbox()

        fun navToInboxDetails(): NavDirections = MobileNavigationDirections.navToInboxDetails()

        fun unauthenticatedFragment(): NavDirections =
            MobileNavigationDirections.unauthenticatedFragment()

        /**
         * The redeem variants from here to navigationCartRedeemConfirmation each return one fixed
         * NavDirections. None takes parameters, so details of a specific redemption cannot be
         * passed through them.
         */
        fun navigationRedeemReward(): NavDirections =
            MobileNavigationDirections.navigationRedeemReward()

        fun navigationRedeemRewardCart(): NavDirections =
            MobileNavigationDirections.navigationRedeemRewardCart()

        fun navigationRedeemConfirmation(): NavDirections =
            MobileNavigationDirections.navigationRedeemConfirmation()

        fun navigationRedeemConfirmationDiscover(): NavDirections =
            MobileNavigationDirections.navigationRedeemConfirmationDiscover()

        fun navigationRedeemConfirmationShop(): NavDirections =
            MobileNavigationDirections.navigationRedeemConfirmationShop()

        fun navigationRedeemConfirmationPLP(): NavDirections =
            MobileNavigationDirections.navigationRedeemConfirmationPLP()

        fun navigationRedeemConfirmationPDP(): NavDirections =
            MobileNavigationDirections.navigationRedeemConfirmationPDP()

        fun navigationCartRedeemConfirmation(): NavDirections =
            MobileNavigationDirections.navigationCartRedeemConfirmation()

        fun navigationTermsAndCondition(): NavDirections =
            MobileNavigationDirections.navigationTermsAndCondition()

        fun navigationRewardCertificateDetails(): NavDirections =
            MobileNavigationDirections.navigationRewardCertificateDetails()

        fun navigationMembershipCardDetails(): NavDirections =
            MobileNavigationDirections.navigationMembershipCardDetails()

        fun navigationBuyGiftCard(): NavDirections =
            MobileNavigationDirections.navigationBuyGiftCard()

        fun navigateAccountPurchaseHistoryFragment(): NavDirections =
            MobileNavigationDirections.navigateAccountPurchaseHistoryFragment()

        fun navigateErrorStateFragment(): NavDirections =
            MobileNavigationDirections.navigateErrorStateFragment()

        fun navigationCampaignInstantEarnPoint(): NavDirections =
            MobileNavigationDirections.navigationCampaignInstantEarnPoint()

        fun navigationCampaignInstantEarnPointSuccess(): NavDirections =
            MobileNavigationDirections.navigationCampaignInstantEarnPointSuccess()

        fun navigationCampaignInstantEarnPointComplete(): NavDirections =
            MobileNavigationDirections.navigationCampaignInstantEarnPointComplete()

        fun navigateSweepstakesDetailFragment(): NavDirections =
            MobileNavigationDirections.navigateSweepstakesDetailFragment()

        /**
         * The redeem error-state and cart-redeem error-state entries below are separate actions,
         * not aliases of each other.
         */
        fun navigateRedeemErrorStateFragment(): NavDirections =
            MobileNavigationDirections.navigateRedeemErrorStateFragment()

        fun navigateCartRedeemErrorStateFragment(): NavDirections =
            MobileNavigationDirections.navigateCartRedeemErrorStateFragment()

        fun navigationGPSLanding(): NavDirections =
            MobileNavigationDirections.navigationGPSLanding()

        fun navigationFindStore(): NavDirections =
            MobileNavigationDirections.navigationFindStore()

        fun navigationZallelorCommercialsFragment(): NavDirections =
            MobileNavigationDirections.navigationZallelorCommercialsFragment()

        fun navigationZipCodeQuestion(): NavDirections =
            MobileNavigationDirections.navigationZipCodeQuestion()

        fun navigationBirthDayQuestion(): NavDirections =
            MobileNavigationDirections.navigationBirthDayQuestion()

        /**
         * This is the final entry. Adding an action here requires the same-named function to exist
         * in MobileNavigationDirections, since every body calls its namesake directly.
         */
        fun navigationAnswerAndEarnQuestionFragment(): NavDirections =
            MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()

    }
}
