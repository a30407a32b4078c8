/*
 * Gives callers a fixed set of navigation actions by forwarding each one to the same-named
 * function of MobileNavigationDirections and returning its NavDirections unchanged. The class
 * holds no state and cannot be instantiated, so callers use the companion functions directly, for
 * example passing the result to NavController.navigate. No function takes parameters, so every
 * argument the action carries comes from the delegate. Exposing another action means adding a
 * wrapper here that calls the matching delegate function.
 */
package com.zallelor.android.ui.bopis

import androidx.navigation.NavDirections
import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor blocks instances, so the class serves only as a namespace for its
 * companion functions.
 */
class FindStoreFragmentDirections private constructor() {
    /**
     * Each function calls the delegate on every invocation and keeps no result, so any caching
     * would have to happen in the delegate.
     */
    companion object {
        /**
         * Written on one line, this behaves the same as the wrapped two-line forms below.
         */
        fun navigationLoyalty(): NavDirections = MobileNavigationDirections.navigationLoyalty()
        /**
         * The declared return type is NavDirections, so callers see only the action id and
         * arguments interface, not the delegate's concrete class.
         */
        fun navigationShop(): NavDirections =
            MobileNavigationDirections.navigationShop()

        fun navigationAccount(): NavDirections =
            MobileNavigationDirections.navigationAccount()

        fun navigationStore(): NavDirections =
            MobileNavigationDirections.navigationStore()

        /**
         * No product id or other argument is passed here, so what the returned action carries is
         * decided entirely by the delegate.
         */
        fun navigationPdp(): NavDirections =
            MobileNavigationDirections.navigationPdp()

        fun navigationShopTheLookFragment(): NavDirections =
            MobileNavigationDirections.navigationShopTheLookFragment()


        /**
         * Forwards to a delegate distinct from navigationPdp, so the two can lead to different
         * actions.
         */
        fun navigationPdpReview(): NavDirections =
            MobileNavigationDirections.navigationPdpReview()


        fun navigationPlp(): NavDirections =
            MobileNavigationDirections.navigationPlp()

        fun navigationSubCategories(): NavDirections =
            MobileNavigationDirections.navigationSubCategories()


        fun navigationDiscover(): NavDirections =
            MobileNavigationDirections.navigationDiscover()

        //search
        fun navToSearch(): NavDirections =
            MobileNavigationDirections.navToSearch()

        /**
         * The cart and checkout wrappers each forward to their own delegate, so swapping one call
         * for the other changes where a caller ends up.
         */
        fun navigationCartFragment(): NavDirections =
            MobileNavigationDirections.navigationCartFragment()

        fun checkOutFragment(): NavDirections =
            MobileNavigationDirections.checkOutFragment()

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

        // Q&A
        fun navigationAskQuestion(): NavDirections =
            MobileNavigationDirections.navigationAskQuestion()

        /**
         * navigationAskQuestion above and this one have near-identical names but forward to two
         * different delegate functions. Check which delegate a caller needs before merging them.
         */
        fun navigateAskQuestion(): NavDirections =
            MobileNavigationDirections.navigateAskQuestion()

        fun navigateAfterPayWebView(): NavDirections =
            MobileNavigationDirections.navigateAfterPayWebView()

        /**
         * Like every wrapper here, this returns whatever the delegate gives, including any
         * arguments the delegate has put into it.
         */
        fun navigateStoreDetail(): NavDirections =
            MobileNavigationDirections.navigateStoreDetail()

        fun navigateAddAddress(): NavDirections =
            MobileNavigationDirections.navigateAddAddress()


        /**
         * Kept apart from navigateAddAddress: each calls its own delegate, so changing one leaves
         * the other untouched.
         */
        fun navigateAddPickupAddress(): NavDirections =
            MobileNavigationDirections.navigateAddPickupAddress()


        fun navigateShippingMethod(): NavDirections =
            MobileNavigationDirections.navigateShippingMethod()

        fun navigateChangeShipping(): NavDirections =
            MobileNavigationDirections.navigateChangeShipping()

        /**
         * navigateChangePaymentMethod and navigateAddPaymentMethodFragment below call separate
         * delegates, as does the payment wrapper in the account group.
         */
        fun navigateChangePaymentMethod(): NavDirections =
            MobileNavigationDirections.navigateChangePaymentMethod()


        fun navigateAddPaymentMethodFragment(): NavDirections =
            MobileNavigationDirections.navigateAddPaymentMethodFragment()

        // Account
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
         * actionNavigationInbox, navToInbox and navToInboxDetails call three separate delegate
         * functions, and the wrapper name alone does not show which one a caller needs.
         */
        fun actionNavigationInbox(): NavDirections =
            MobileNavigationDirections.actionNavigationInbox()

        fun homeToUserRegistration(): NavDirections =
            MobileNavigationDirections.homeToUserRegistration()

        /**
         * navigateToOrderConfirmation and navToOrderConfirmation below forward to different
         * delegate functions even though their names overlap.
         */
        fun navigateToOrderConfirmation(): NavDirections =
            MobileNavigationDirections.navigateToOrderConfirmation()

        fun signInMobileFragment(): NavDirections =
            MobileNavigationDirections.signInMobileFragment()

        fun navToOrderConfirmation(): NavDirections =
            MobileNavigationDirections.navToOrderConfirmation()

        /**
         * navToShop is its own delegate call, separate from navigationShop near the top of the
         * companion.
         */
        fun navToShop(): NavDirections =
            MobileNavigationDirections.navToShop()

        fun navToInbox(): NavDirections =
            MobileNavigationDirections.navToInbox()

        fun navToInboxDetails(): NavDirections =
            MobileNavigationDirections.navToInboxDetails()

        //UnauthenticatedFragment

        fun unauthenticatedFragment(): NavDirections =
            MobileNavigationDirections.unauthenticatedFragment()

        //Redeem
        fun navigationRedeemReward(): NavDirections =
            MobileNavigationDirections.navigationRedeemReward()

        /**
         * The redeem wrappers from here through navigationCartRedeemConfirmation each map one name
         * to one delegate, with no branching on where redemption started.
         */
        fun navigationRedeemRewardCart(): NavDirections =
            MobileNavigationDirections.navigationRedeemRewardCart()

        fun navigationRedeemConfirmation(): NavDirections =
            MobileNavigationDirections.navigationRedeemConfirmation()

        fun navigationRedeemConfirmationDiscover(): NavDirections =
            MobileNavigationDirections.navigationRedeemConfirmationDiscover()

        fun navigationRedeemConfirmationShop(): NavDirections =
            MobileNavigationDirections.navigationRedeemConfirmationShop()

        /**
         * The PLP and PDP confirmation variants differ only in which delegate function they
         * forward to.
         */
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
         * Three error-state wrappers exist: this one, navigateRedeemErrorStateFragment and
         * navigateCartRedeemErrorStateFragment, and each is tied to its own delegate.
         */
        fun navigateErrorStateFragment(): NavDirections =
            MobileNavigationDirections.navigateErrorStateFragment()

        /**
         * Nothing in this class enforces an order among the three instant-earn wrappers, so each
         * can be called on its own.
         */
        fun navigationCampaignInstantEarnPoint(): NavDirections =
            MobileNavigationDirections.navigationCampaignInstantEarnPoint()

        fun navigationCampaignInstantEarnPointSuccess(): NavDirections =
            MobileNavigationDirections.navigationCampaignInstantEarnPointSuccess()

        fun navigationCampaignInstantEarnPointComplete(): NavDirections =
            MobileNavigationDirections.navigationCampaignInstantEarnPointComplete()

        //Sweepstakes
        fun navigateSweepstakesDetailFragment(): NavDirections =
            MobileNavigationDirections.navigateSweepstakesDetailFragment()

        fun navigateRedeemErrorStateFragment(): NavDirections =
            MobileNavigationDirections.navigateRedeemErrorStateFragment()

        fun navigateCartRedeemErrorStateFragment(): NavDirections =
            MobileNavigationDirections.navigateCartRedeemErrorStateFragment()

        fun navigationGPSLanding(): NavDirections =
            MobileNavigationDirections.navigationGPSLanding()

        /**
         * navigationFindStore is forwarded like the rest, and this class adds no check on the
         * current destination.
         */
        fun navigationFindStore(): NavDirections =
            MobileNavigationDirections.navigationFindStore()

        fun navigationZallelorCommercialsFragment(): NavDirections =
            MobileNavigationDirections.navigationZallelorCommercialsFragment()

        /**
         * The question wrappers take no parameters, so no answer value passes through this class.
         */
        fun navigationZipCodeQuestion(): NavDirections =
            MobileNavigationDirections.navigationZipCodeQuestion()

        fun navigationBirthDayQuestion(): NavDirections =
            MobileNavigationDirections.navigationBirthDayQuestion()

        /**
         * This is the last wrapper. An action added to the delegate cannot be reached through this
         * class until a matching function is added here.
         */
        fun navigationAnswerAndEarnQuestionFragment(): NavDirections =
            MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
    }
}
