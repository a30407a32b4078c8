/*
 * Supplies the navigation actions used from the shipping-method screen. Each call is passed,
 * unchanged, to the function of the same name on MobileNavigationDirections. The class holds no
 * state, takes no arguments and adds no logic, so the destination and any arguments in each result
 * are set entirely by MobileNavigationDirections. A NavDirections carries an action id and an
 * argument bundle, which is what a NavController navigates with.
 */
package com.zallelor.android.ui.checkout

import androidx.navigation.NavDirections

import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor leaves the companion as the only entry point, so these functions are
 * called on the class name and the shown code never creates an instance.
 */
class ShippingMethodFragmentDirections private constructor() {
    /**
     * Every function below has the same shape: no parameters, a NavDirections result, and a body
     * that is one call to the MobileNavigationDirections function of the same name. Renaming or
     * removing a function there breaks the matching line here at compile time.
     */
    companion object {
        /**
         * To expose another action here, add a wrapper with the same name and the same one-call
         * body; nothing else in this class registers actions.
         */
        fun navigationLoyalty(): NavDirections = MobileNavigationDirections.navigationLoyalty()

        /**
         * navigationShop and navToShop both exist and forward to different functions, so each
         * returns whatever its own target builds.
         */
        fun navigationShop(): NavDirections = MobileNavigationDirections.navigationShop()

        fun navigationAccount(): NavDirections = MobileNavigationDirections.navigationAccount()

        fun navigationStore(): NavDirections = MobileNavigationDirections.navigationStore()

        fun navigationPdp(): NavDirections = MobileNavigationDirections.navigationPdp()

        /**
         * The break after the equals sign is only for line width; the body is still the same
         * single delegating call.
         */
        fun navigationShopTheLookFragment(): NavDirections =
            MobileNavigationDirections.navigationShopTheLookFragment()

        fun navigationPdpReview(): NavDirections =
            MobileNavigationDirections.navigationPdpReview()

        fun navigationPlp(): NavDirections = MobileNavigationDirections.navigationPlp()

        fun navigationSubCategories(): NavDirections =
            MobileNavigationDirections.navigationSubCategories()

        fun navigationDiscover(): NavDirections = MobileNavigationDirections.navigationDiscover()

        /**
         * Names copy their target exactly, including mixed prefixes such as nav, navigation,
         * navigate and action, so a caller must use the exact spelling.
         */
        fun navToSearch(): NavDirections = MobileNavigationDirections.navToSearch()

        fun navigationCartFragment(): NavDirections =
            MobileNavigationDirections.navigationCartFragment()

        /**
         * checkOutFragment keeps the capital O of its target; checkoutFragment would not compile.
         */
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
         * navigationAskQuestion and navigateAskQuestion differ only in prefix but forward to two
         * distinct functions. Choose by exact name rather than treating them as aliases.
         */
        fun navigationAskQuestion(): NavDirections =
            MobileNavigationDirections.navigationAskQuestion()

        /**
         * This is the second of the two ask-question entries; its result comes only from its own
         * namesake on MobileNavigationDirections.
         */
        fun navigateAskQuestion(): NavDirections =
            MobileNavigationDirections.navigateAskQuestion()

        fun navigateAfterPayWebView(): NavDirections =
            MobileNavigationDirections.navigateAfterPayWebView()

        fun navigateStoreDetail(): NavDirections =
            MobileNavigationDirections.navigateStoreDetail()

        fun navigateAddAddress(): NavDirections = MobileNavigationDirections.navigateAddAddress()

        fun navigateAddPickupAddress(): NavDirections =
            MobileNavigationDirections.navigateAddPickupAddress()

        fun navigateShippingMethod(): NavDirections =
            MobileNavigationDirections.navigateShippingMethod()

        fun navigateChangeShipping(): NavDirections =
            MobileNavigationDirections.navigateChangeShipping()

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
         * actionNavigationInbox, navToInbox and navToInboxDetails are three separate forwards;
         * none of them shares a body with another.
         */
        fun actionNavigationInbox(): NavDirections =
            MobileNavigationDirections.actionNavigationInbox()

        fun homeToUserRegistration(): NavDirections =
            MobileNavigationDirections.homeToUserRegistration()

        /**
         * navigateToOrderConfirmation and navToOrderConfirmation each forward to their own
         * namesake, so the two results may differ.
         */
        fun navigateToOrderConfirmation(): NavDirections =
            MobileNavigationDirections.navigateToOrderConfirmation()

        fun signInMobileFragment(): NavDirections =
            MobileNavigationDirections.signInMobileFragment()

        fun navToOrderConfirmation(): NavDirections =
            MobileNavigationDirections.navToOrderConfirmation()

        fun navToShop(): NavDirections = MobileNavigationDirections.navToShop()

        fun navToInbox(): NavDirections = MobileNavigationDirections.navToInbox()

        fun navToInboxDetails(): NavDirections = MobileNavigationDirections.navToInboxDetails()

        fun unauthenticatedFragment(): NavDirections =
            MobileNavigationDirections.unauthenticatedFragment()

        /**
         * None of the redeem wrappers from here on passes a parameter. Any data a destination
         * needs must already be inside the NavDirections the target returns.
         */
        fun navigationRedeemReward(): NavDirections =
            MobileNavigationDirections.navigationRedeemReward()

        fun navigationRedeemRewardCart(): NavDirections =
            MobileNavigationDirections.navigationRedeemRewardCart()

        fun navigationRedeemConfirmation(): NavDirections =
            MobileNavigationDirections.navigationRedeemConfirmation()

        /**
         * The Discover, Shop, PLP and PDP variants each forward to a separate target function, and
         * the Cart-prefixed one further down does the same.
         */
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

        /**
         * The error-state wrappers here and at the redeem entries below take no input, so no error
         * detail travels through this class.
         */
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
         * The last wrapper follows the same pattern: its result is exactly what the target
         * returns, and this class does no caching or copying.
         */
        fun navigationAnswerAndEarnQuestionFragment(): NavDirections =
            MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
    }
}
