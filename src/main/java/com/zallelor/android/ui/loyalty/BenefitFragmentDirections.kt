/*
 * Supplies the benefit screen with a fixed set of navigation actions, each a parameterless
 * function that returns the NavDirections produced by the same-named function on
 * MobileNavigationDirections. The class keeps no state and builds nothing itself: control passes
 * straight from a caller, through one of these functions, into MobileNavigationDirections, which
 * decides the action id and any arguments. Because every function only forwards, adding or
 * renaming a destination here needs the same function to exist on MobileNavigationDirections, or
 * this file stops compiling.
 */
package com.zallelor.android.ui.loyalty

import androidx.navigation.NavDirections
import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor leaves the class as a holder for its companion functions, so no instance
 * can be made from outside.
 */
class BenefitFragmentDirections private constructor() {
    /**
     * Each function here forwards to the same-named function on MobileNavigationDirections with no
     * arguments, so what the returned NavDirections carries is set there, not in this class.
     */
    companion object {
        /**
         * Called as BenefitFragmentDirections.navigationLoyalty() with no instance, and the result
         * is exactly what MobileNavigationDirections.navigationLoyalty() returns.
         */
        fun navigationLoyalty(): NavDirections = MobileNavigationDirections.navigationLoyalty()

        fun navigationShop(): NavDirections = MobileNavigationDirections.navigationShop()

        fun navigationAccount(): NavDirections = MobileNavigationDirections.navigationAccount()

        fun navigationStore(): NavDirections = MobileNavigationDirections.navigationStore()

        fun navigationPdp(): NavDirections = MobileNavigationDirections.navigationPdp()

        fun navigationShopTheLookFragment(): NavDirections = MobileNavigationDirections.navigationShopTheLookFragment()

        fun navigationPdpReview(): NavDirections = MobileNavigationDirections.navigationPdpReview()

        fun navigationPlp(): NavDirections = MobileNavigationDirections.navigationPlp()

        fun navigationSubCategories(): NavDirections = MobileNavigationDirections.navigationSubCategories()

        fun navigationDiscover(): NavDirections = MobileNavigationDirections.navigationDiscover()

        /**
         * Unlike its neighbours this one uses the navTo prefix, and the name must stay as
         * MobileNavigationDirections spells it because the forwarded call has to match.
         */
        fun navToSearch(): NavDirections = MobileNavigationDirections.navToSearch()

        fun navigationCartFragment(): NavDirections = MobileNavigationDirections.navigationCartFragment()

        /**
         * checkOutFragment is named after its destination rather than with a navigation prefix,
         * but it still forwards unchanged to MobileNavigationDirections.checkOutFragment().
         */
        fun checkOutFragment(): NavDirections = MobileNavigationDirections.checkOutFragment()

        fun navigationEarnPointListFragment(): NavDirections = MobileNavigationDirections.navigationEarnPointListFragment()

        fun navigationBenefitFragment(): NavDirections = MobileNavigationDirections.navigationBenefitFragment()

        fun navigationBenefitDetailFragment(): NavDirections = MobileNavigationDirections.navigationBenefitDetailFragment()

        fun navigationFilterFragment(): NavDirections = MobileNavigationDirections.navigationFilterFragment()

        fun navigateAccountWishlistFragment(): NavDirections = MobileNavigationDirections.navigateAccountWishlistFragment()

        fun navigationAskQuestion(): NavDirections = MobileNavigationDirections.navigationAskQuestion()

        /**
         * navigationAskQuestion and navigateAskQuestion forward to two different functions on
         * MobileNavigationDirections, so editing or removing one leaves the other's result
         * unchanged.
         */
        fun navigateAskQuestion(): NavDirections = MobileNavigationDirections.navigateAskQuestion()

        fun navigateAfterPayWebView(): NavDirections = MobileNavigationDirections.navigateAfterPayWebView()

        fun navigateStoreDetail(): NavDirections = MobileNavigationDirections.navigateStoreDetail()

        fun navigateAddAddress(): NavDirections = MobileNavigationDirections.navigateAddAddress()

        fun navigateAddPickupAddress(): NavDirections = MobileNavigationDirections.navigateAddPickupAddress()

        fun navigateShippingMethod(): NavDirections = MobileNavigationDirections.navigateShippingMethod()

        fun navigateChangeShipping(): NavDirections = MobileNavigationDirections.navigateChangeShipping()

        fun navigateChangePaymentMethod(): NavDirections = MobileNavigationDirections.navigateChangePaymentMethod()

        fun navigateAddPaymentMethodFragment(): NavDirections = MobileNavigationDirections.navigateAddPaymentMethodFragment()

        fun navigateAccountActivityFragment(): NavDirections = MobileNavigationDirections.navigateAccountActivityFragment()

        fun navigateAccountProfileFragment(): NavDirections = MobileNavigationDirections.navigateAccountProfileFragment()

        fun navigateSearchAddressFragment(): NavDirections = MobileNavigationDirections.navigateSearchAddressFragment()

        fun navigateAccountShippingAddressFragment(): NavDirections = MobileNavigationDirections.navigateAccountShippingAddressFragment()

        fun navigateAccountPaymentMethodFragment(): NavDirections = MobileNavigationDirections.navigateAccountPaymentMethodFragment()

        fun navigateAccountInboxFragment(): NavDirections = MobileNavigationDirections.navigateAccountInboxFragment()

        fun navigateAccountPurchaseDetailsFragment(): NavDirections = MobileNavigationDirections.navigateAccountPurchaseDetailsFragment()

        fun navigateMessageDetailFragment(): NavDirections = MobileNavigationDirections.navigateMessageDetailFragment()

        fun actionNavigationInbox(): NavDirections = MobileNavigationDirections.actionNavigationInbox()

        fun homeToUserRegistration(): NavDirections = MobileNavigationDirections.homeToUserRegistration()

        fun navigateToOrderConfirmation(): NavDirections = MobileNavigationDirections.navigateToOrderConfirmation()

        fun signInMobileFragment(): NavDirections = MobileNavigationDirections.signInMobileFragment()

        /**
         * Forwards to navToOrderConfirmation, which is a separate function from the one behind
         * navigateToOrderConfirmation, so callers must pick the name that matches the action they
         * mean.
         */
        fun navToOrderConfirmation(): NavDirections = MobileNavigationDirections.navToOrderConfirmation()

        /**
         * navToShop and navigationShop also forward to two distinct functions, so from this
         * class's side they are not interchangeable.
         */
        fun navToShop(): NavDirections = MobileNavigationDirections.navToShop()

        fun navToInbox(): NavDirections = MobileNavigationDirections.navToInbox()

        fun navToInboxDetails(): NavDirections = MobileNavigationDirections.navToInboxDetails()

        /**
         * Like the rest it forwards with no arguments, so nothing here checks sign-in state before
         * the action is returned.
         */
        fun unauthenticatedFragment(): NavDirections = MobileNavigationDirections.unauthenticatedFragment()

        fun navigationRedeemReward(): NavDirections = MobileNavigationDirections.navigationRedeemReward()

        fun navigationRedeemRewardCart(): NavDirections = MobileNavigationDirections.navigationRedeemRewardCart()

        fun navigationRedeemConfirmation(): NavDirections = MobileNavigationDirections.navigationRedeemConfirmation()

        /**
         * This and the functions that follow, up to the PDP variant, each forward to their own
         * confirmation action on MobileNavigationDirections, and this class applies no logic to
         * choose among them, so the caller must choose one by name.
         */
        fun navigationRedeemConfirmationDiscover(): NavDirections = MobileNavigationDirections.navigationRedeemConfirmationDiscover()

        fun navigationRedeemConfirmationShop(): NavDirections = MobileNavigationDirections.navigationRedeemConfirmationShop()

        fun navigationRedeemConfirmationPLP(): NavDirections = MobileNavigationDirections.navigationRedeemConfirmationPLP()

        fun navigationRedeemConfirmationPDP(): NavDirections = MobileNavigationDirections.navigationRedeemConfirmationPDP()

        /**
         * navigationCartRedeemConfirmation and navigationRedeemConfirmation forward to separate
         * functions despite their similar names.
         */
        fun navigationCartRedeemConfirmation(): NavDirections = MobileNavigationDirections.navigationCartRedeemConfirmation()

        fun navigationTermsAndCondition(): NavDirections = MobileNavigationDirections.navigationTermsAndCondition()

        fun navigationRewardCertificateDetails(): NavDirections = MobileNavigationDirections.navigationRewardCertificateDetails()

        fun navigationMembershipCardDetails(): NavDirections = MobileNavigationDirections.navigationMembershipCardDetails()

        fun navigationBuyGiftCard(): NavDirections = MobileNavigationDirections.navigationBuyGiftCard()

        fun navigateAccountPurchaseHistoryFragment(): NavDirections = MobileNavigationDirections.navigateAccountPurchaseHistoryFragment()

        fun navigateErrorStateFragment(): NavDirections = MobileNavigationDirections.navigateErrorStateFragment()

        fun navigationCampaignInstantEarnPoint(): NavDirections = MobileNavigationDirections.navigationCampaignInstantEarnPoint()

        fun navigationCampaignInstantEarnPointSuccess(): NavDirections = MobileNavigationDirections.navigationCampaignInstantEarnPointSuccess()

        fun navigationCampaignInstantEarnPointComplete(): NavDirections = MobileNavigationDirections.navigationCampaignInstantEarnPointComplete()

        fun navigateSweepstakesDetailFragment(): NavDirections = MobileNavigationDirections.navigateSweepstakesDetailFragment()

        /**
         * navigateErrorStateFragment, navigateRedeemErrorStateFragment and
         * navigateCartRedeemErrorStateFragment each forward to their own action, so a change to
         * one does not reach the others.
         */
        fun navigateRedeemErrorStateFragment(): NavDirections = MobileNavigationDirections.navigateRedeemErrorStateFragment()

        fun navigateCartRedeemErrorStateFragment(): NavDirections = MobileNavigationDirections.navigateCartRedeemErrorStateFragment()

        fun navigationGPSLanding(): NavDirections = MobileNavigationDirections.navigationGPSLanding()

        fun navigationFindStore(): NavDirections = MobileNavigationDirections.navigationFindStore()

        fun navigationZallelorCommercialsFragment(): NavDirections = MobileNavigationDirections.navigationZallelorCommercialsFragment()

        fun navigationZipCodeQuestion(): NavDirections = MobileNavigationDirections.navigationZipCodeQuestion()

        fun navigationBirthDayQuestion(): NavDirections = MobileNavigationDirections.navigationBirthDayQuestion()

        /**
         * Last of the forwarding functions; a new destination is added by placing another one-line
         * function in this companion next to a matching function on MobileNavigationDirections.
         */
        fun navigationAnswerAndEarnQuestionFragment(): NavDirections = MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()

    }
}
