/*
 * Forwards named navigation requests to MobileNavigationDirections. Each function takes no
 * arguments, calls the same-named function there and returns its result unchanged, so any defaults
 * or argument handling live in that object. The class holds no state, and its private constructor
 * leaves the companion functions as the only way in. Every name here must still exist in
 * MobileNavigationDirections, or this file stops compiling when a destination is removed there.
 */
package com.zallelor.android.ui.checkout

import com.zallelor.android.MobileNavigationDirections

/**
 * Never instantiated; call the functions as CheckoutErrorDialogDirections.navigationShop() and so
 * on.
 */
class CheckoutErrorDialogDirections private constructor() {
    companion object {
        fun navigationLoyalty() = MobileNavigationDirections.navigationLoyalty()

        fun navigationShop() = MobileNavigationDirections.navigationShop()

        fun navigationAccount() = MobileNavigationDirections.navigationAccount()

        fun navigationStore() = MobileNavigationDirections.navigationStore()

        fun navigationPdp() = MobileNavigationDirections.navigationPdp()

        fun navigationShopTheLookFragment() = MobileNavigationDirections.navigationShopTheLookFragment()

        fun navigationPdpReview() = MobileNavigationDirections.navigationPdpReview()

        fun navigationPlp() = MobileNavigationDirections.navigationPlp()

        fun navigationSubCategories() = MobileNavigationDirections.navigationSubCategories()

        fun navigationDiscover() = MobileNavigationDirections.navigationDiscover()

        /**
         * Short nav-prefixed names are separate functions with their own targets, not aliases of
         * the navigation-prefixed ones.
         */
        fun navToSearch() = MobileNavigationDirections.navToSearch()

        fun navigationCartFragment() = MobileNavigationDirections.navigationCartFragment()

        fun checkOutFragment() = MobileNavigationDirections.checkOutFragment()

        fun navigationEarnPointListFragment() = MobileNavigationDirections.navigationEarnPointListFragment()

        fun navigationBenefitFragment() = MobileNavigationDirections.navigationBenefitFragment()

        fun navigationBenefitDetailFragment() = MobileNavigationDirections.navigationBenefitDetailFragment()

        fun navigationFilterFragment() = MobileNavigationDirections.navigationFilterFragment()

        fun navigateAccountWishlistFragment() = MobileNavigationDirections.navigateAccountWishlistFragment()

        /**
         * navigationAskQuestion and navigateAskQuestion forward to two differently named targets;
         * callers must pick the exact one they need.
         */
        fun navigationAskQuestion() = MobileNavigationDirections.navigationAskQuestion()

        fun navigateAskQuestion() = MobileNavigationDirections.navigateAskQuestion()

        fun navigateAfterPayWebView() = MobileNavigationDirections.navigateAfterPayWebView()

        fun navigateStoreDetail() = MobileNavigationDirections.navigateStoreDetail()

        fun navigateAddAddress() = MobileNavigationDirections.navigateAddAddress()

        fun navigateAddPickupAddress() = MobileNavigationDirections.navigateAddPickupAddress()

        fun navigateShippingMethod() = MobileNavigationDirections.navigateShippingMethod()

        fun navigateChangeShipping() = MobileNavigationDirections.navigateChangeShipping()

        fun navigateChangePaymentMethod() = MobileNavigationDirections.navigateChangePaymentMethod()

        fun navigateAddPaymentMethodFragment() = MobileNavigationDirections.navigateAddPaymentMethodFragment()

        fun navigateAccountActivityFragment() = MobileNavigationDirections.navigateAccountActivityFragment()

        fun navigateAccountProfileFragment() = MobileNavigationDirections.navigateAccountProfileFragment()

        fun navigateSearchAddressFragment() = MobileNavigationDirections.navigateSearchAddressFragment()

        fun navigateAccountShippingAddressFragment() = MobileNavigationDirections.navigateAccountShippingAddressFragment()

        fun navigateAccountPaymentMethodFragment() = MobileNavigationDirections.navigateAccountPaymentMethodFragment()

        fun navigateAccountInboxFragment() = MobileNavigationDirections.navigateAccountInboxFragment()

        fun navigateAccountPurchaseDetailsFragment() = MobileNavigationDirections.navigateAccountPurchaseDetailsFragment()

        fun navigateMessageDetailFragment() = MobileNavigationDirections.navigateMessageDetailFragment()

        fun actionNavigationInbox() = MobileNavigationDirections.actionNavigationInbox()

        fun homeToUserRegistration() = MobileNavigationDirections.homeToUserRegistration()

        /**
         * navigateToOrderConfirmation here and navToOrderConfirmation below forward to distinct
         * targets despite similar names.
         */
        fun navigateToOrderConfirmation() = MobileNavigationDirections.navigateToOrderConfirmation()

        fun signInMobileFragment() = MobileNavigationDirections.signInMobileFragment()

        fun navToOrderConfirmation() = MobileNavigationDirections.navToOrderConfirmation()

        fun navToShop() = MobileNavigationDirections.navToShop()

        fun navToInbox() = MobileNavigationDirections.navToInbox()

        fun navToInboxDetails() = MobileNavigationDirections.navToInboxDetails()

        fun unauthenticatedFragment() = MobileNavigationDirections.unauthenticatedFragment()

        /**
         * The cart variant below forwards to its own target, separate from this one.
         */
        fun navigationRedeemReward() = MobileNavigationDirections.navigationRedeemReward()

        fun navigationRedeemRewardCart() = MobileNavigationDirections.navigationRedeemRewardCart()

        /**
         * Six redeem-confirmation functions follow, each mapped to its own suffixed target;
         * navigationCartRedeemConfirmation is another separate name, not a suffix of this one.
         */
        fun navigationRedeemConfirmation() = MobileNavigationDirections.navigationRedeemConfirmation()

        fun navigationRedeemConfirmationDiscover() = MobileNavigationDirections.navigationRedeemConfirmationDiscover()

        fun navigationRedeemConfirmationShop() = MobileNavigationDirections.navigationRedeemConfirmationShop()

        fun navigationRedeemConfirmationPLP() = MobileNavigationDirections.navigationRedeemConfirmationPLP()

        fun navigationRedeemConfirmationPDP() = MobileNavigationDirections.navigationRedeemConfirmationPDP()

        fun navigationCartRedeemConfirmation() = MobileNavigationDirections.navigationCartRedeemConfirmation()

        fun navigationTermsAndCondition() = MobileNavigationDirections.navigationTermsAndCondition()

        fun navigationRewardCertificateDetails() = MobileNavigationDirections.navigationRewardCertificateDetails()

        fun navigationMembershipCardDetails() = MobileNavigationDirections.navigationMembershipCardDetails()

        fun navigationBuyGiftCard() = MobileNavigationDirections.navigationBuyGiftCard()

        fun navigateAccountPurchaseHistoryFragment() = MobileNavigationDirections.navigateAccountPurchaseHistoryFragment()

        /**
         * This error-state target differs from the redeem and cart-redeem error-state targets
         * further down.
         */
        fun navigateErrorStateFragment() = MobileNavigationDirections.navigateErrorStateFragment()

        /**
         * Three campaign instant earn point functions, one per target: base, Success and Complete.
         */
        fun navigationCampaignInstantEarnPoint() = MobileNavigationDirections.navigationCampaignInstantEarnPoint()

        fun navigationCampaignInstantEarnPointSuccess() = MobileNavigationDirections.navigationCampaignInstantEarnPointSuccess()

        fun navigationCampaignInstantEarnPointComplete() = MobileNavigationDirections.navigationCampaignInstantEarnPointComplete()

        fun navigateSweepstakesDetailFragment() = MobileNavigationDirections.navigateSweepstakesDetailFragment()

        fun navigateRedeemErrorStateFragment() = MobileNavigationDirections.navigateRedeemErrorStateFragment()

        fun navigateCartRedeemErrorStateFragment() = MobileNavigationDirections.navigateCartRedeemErrorStateFragment()

        fun navigationGPSLanding() = MobileNavigationDirections.navigationGPSLanding()

        fun navigationFindStore() = MobileNavigationDirections.navigationFindStore()

        fun navigationZallelorCommercialsFragment() = MobileNavigationDirections.navigationZallelorCommercialsFragment()

        fun navigationZipCodeQuestion() = MobileNavigationDirections.navigationZipCodeQuestion()

        fun navigationBirthDayQuestion() = MobileNavigationDirections.navigationBirthDayQuestion()

        fun navigationAnswerAndEarnQuestionFragment() = MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
    }
}
