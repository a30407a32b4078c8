/*
 * Forwards every navigation request made from the order confirmation screen to the shared
 * MobileNavigationDirections, so this screen can reach each destination listed there under the
 * same name. Each companion function takes no arguments and returns the NavDirections produced by
 * the same-named function on MobileNavigationDirections. It keeps no state and needs no order of
 * calls. The private constructor leaves the companion object as the only entry point, so callers
 * write OrderConfirmationFragmentDirections.navigationShop() and so on.
 */
package com.zallelor.android.ui.checkout

import androidx.navigation.NavDirections
import com.zallelor.android.MobileNavigationDirections

class OrderConfirmationFragmentDirections private constructor() {
    /**
     * Holding the forwarders in a companion object lets them be called on the class name itself;
     * nothing here creates an instance.
     */
    companion object {
        /**
         * Each body calls its target by exact name, so renaming or removing a function in
         * MobileNavigationDirections must be mirrored here or this file stops compiling.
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
         * navToSearch keeps the shorter prefix its target uses; the forwarder names follow the
         * target names as they stand, not one naming scheme.
         */
        fun navToSearch(): NavDirections = MobileNavigationDirections.navToSearch()

        fun navigationCartFragment(): NavDirections = MobileNavigationDirections.navigationCartFragment()

        /**
         * checkOutFragment keeps the capital O of its target's name, so a call written as
         * checkoutFragment will not resolve.
         */
        fun checkOutFragment(): NavDirections = MobileNavigationDirections.checkOutFragment()

        fun navigationEarnPointListFragment(): NavDirections = MobileNavigationDirections.navigationEarnPointListFragment()

        fun navigationBenefitFragment(): NavDirections = MobileNavigationDirections.navigationBenefitFragment()

        fun navigationBenefitDetailFragment(): NavDirections = MobileNavigationDirections.navigationBenefitDetailFragment()

        fun navigationFilterFragment(): NavDirections = MobileNavigationDirections.navigationFilterFragment()

        fun navigateAccountWishlistFragment(): NavDirections = MobileNavigationDirections.navigateAccountWishlistFragment()

        fun navigationAskQuestion(): NavDirections = MobileNavigationDirections.navigationAskQuestion()

        /**
         * navigationAskQuestion and navigateAskQuestion forward to two separate functions, so one
         * cannot replace the other without first checking that both targets give the same
         * directions.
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

        /**
         * actionNavigationInbox, navToInbox and navToInboxDetails each call their own target, so
         * an inbox call site has to name the one it needs.
         */
        fun actionNavigationInbox(): NavDirections = MobileNavigationDirections.actionNavigationInbox()

        fun homeToUserRegistration(): NavDirections = MobileNavigationDirections.homeToUserRegistration()

        /**
         * navigateToOrderConfirmation and navToOrderConfirmation below also forward to two
         * different target functions, even though their names are alike.
         */
        fun navigateToOrderConfirmation(): NavDirections = MobileNavigationDirections.navigateToOrderConfirmation()

        fun signInMobileFragment(): NavDirections = MobileNavigationDirections.signInMobileFragment()

        fun navToOrderConfirmation(): NavDirections = MobileNavigationDirections.navToOrderConfirmation()

        fun navToShop(): NavDirections = MobileNavigationDirections.navToShop()

        fun navToInbox(): NavDirections = MobileNavigationDirections.navToInbox()

        fun navToInboxDetails(): NavDirections = MobileNavigationDirections.navToInboxDetails()

        fun unauthenticatedFragment(): NavDirections = MobileNavigationDirections.unauthenticatedFragment()

        /**
         * navigationRedeemReward and navigationRedeemRewardCart are separate forwarders whose only
         * difference is the target each one calls.
         */
        fun navigationRedeemReward(): NavDirections = MobileNavigationDirections.navigationRedeemReward()

        fun navigationRedeemRewardCart(): NavDirections = MobileNavigationDirections.navigationRedeemRewardCart()

        fun navigationRedeemConfirmation(): NavDirections = MobileNavigationDirections.navigationRedeemConfirmation()

        /**
         * The redeem confirmation family has one forwarder per suffix (Discover, Shop, PLP, PDP)
         * plus navigationCartRedeemConfirmation. Each calls a target of the same name, so none of
         * them can be swapped for another without checking those targets.
         */
        fun navigationRedeemConfirmationDiscover(): NavDirections = MobileNavigationDirections.navigationRedeemConfirmationDiscover()

        fun navigationRedeemConfirmationShop(): NavDirections = MobileNavigationDirections.navigationRedeemConfirmationShop()

        fun navigationRedeemConfirmationPLP(): NavDirections = MobileNavigationDirections.navigationRedeemConfirmationPLP()

        fun navigationRedeemConfirmationPDP(): NavDirections = MobileNavigationDirections.navigationRedeemConfirmationPDP()

        fun navigationCartRedeemConfirmation(): NavDirections = MobileNavigationDirections.navigationCartRedeemConfirmation()

        fun navigationTermsAndCondition(): NavDirections = MobileNavigationDirections.navigationTermsAndCondition()

        fun navigationRewardCertificateDetails(): NavDirections = MobileNavigationDirections.navigationRewardCertificateDetails()

        fun navigationMembershipCardDetails(): NavDirections = MobileNavigationDirections.navigationMembershipCardDetails()

        fun navigationBuyGiftCard(): NavDirections = MobileNavigationDirections.navigationBuyGiftCard()

        fun navigateAccountPurchaseHistoryFragment(): NavDirections = MobileNavigationDirections.navigateAccountPurchaseHistoryFragment()

        fun navigateErrorStateFragment(): NavDirections = MobileNavigationDirections.navigateErrorStateFragment()

        /**
         * The three instant earn point campaign forwarders (plain, Success, Complete) each call a
         * distinct target, so callers choose the one they need by name.
         */
        fun navigationCampaignInstantEarnPoint(): NavDirections = MobileNavigationDirections.navigationCampaignInstantEarnPoint()

        fun navigationCampaignInstantEarnPointSuccess(): NavDirections = MobileNavigationDirections.navigationCampaignInstantEarnPointSuccess()

        fun navigationCampaignInstantEarnPointComplete(): NavDirections = MobileNavigationDirections.navigationCampaignInstantEarnPointComplete()

        fun navigateSweepstakesDetailFragment(): NavDirections = MobileNavigationDirections.navigateSweepstakesDetailFragment()

        /**
         * navigateRedeemErrorStateFragment and navigateCartRedeemErrorStateFragment forward to
         * different targets, like the plain navigateErrorStateFragment above.
         */
        fun navigateRedeemErrorStateFragment(): NavDirections = MobileNavigationDirections.navigateRedeemErrorStateFragment()

        fun navigateCartRedeemErrorStateFragment(): NavDirections = MobileNavigationDirections.navigateCartRedeemErrorStateFragment()

        fun navigationGPSLanding(): NavDirections = MobileNavigationDirections.navigationGPSLanding()

        fun navigationFindStore(): NavDirections = MobileNavigationDirections.navigationFindStore()

        fun navigationZallelorCommercialsFragment(): NavDirections = MobileNavigationDirections.navigationZallelorCommercialsFragment()

        fun navigationZipCodeQuestion(): NavDirections = MobileNavigationDirections.navigationZipCodeQuestion()

        fun navigationBirthDayQuestion(): NavDirections = MobileNavigationDirections.navigationBirthDayQuestion()

        /**
         * Like the rest, this last forwarder passes no arguments, so any data the destination
         * needs cannot be supplied through this call.
         */
        fun navigationAnswerAndEarnQuestionFragment(): NavDirections = MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
    }
}
