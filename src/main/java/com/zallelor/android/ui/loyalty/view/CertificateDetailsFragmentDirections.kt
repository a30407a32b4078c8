/*
 * Forwards a fixed set of navigation actions to MobileNavigationDirections. Every function in the
 * companion takes no parameters and returns the NavDirections produced by the
 * MobileNavigationDirections function of the same name. The class keeps no state and its
 * constructor is private, so it is only used through calls such as
 * CertificateDetailsFragmentDirections.navigationShop(). The result is the type that androidx
 * NavController.navigate accepts. Nothing here chooses between destinations; which action to take
 * is decided by whoever calls these functions.
 */
package com.zallelor.android.ui.loyalty.view

import androidx.navigation.NavDirections

import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor rules out instances, so all access goes through the companion object
 * below.
 */
class CertificateDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * Each function here is a one-line delegation with no parameters, so a destination that
         * expects arguments receives none from this class. Whatever the forwarded call puts into
         * its NavDirections is returned unchanged.
         */
        fun navigationLoyalty(): NavDirections = MobileNavigationDirections.navigationLoyalty()

        fun navigationShop(): NavDirections = MobileNavigationDirections.navigationShop()

        fun navigationAccount(): NavDirections = MobileNavigationDirections.navigationAccount()

        fun navigationStore(): NavDirections = MobileNavigationDirections.navigationStore()

        fun navigationPdp(): NavDirections = MobileNavigationDirections.navigationPdp()

        /**
         * Bodies wrapped onto a second line differ only in formatting. They follow the same
         * forwarding rule as the single-line functions.
         */
        fun navigationShopTheLookFragment(): NavDirections =
            MobileNavigationDirections.navigationShopTheLookFragment()

        fun navigationPdpReview(): NavDirections = MobileNavigationDirections.navigationPdpReview()

        fun navigationPlp(): NavDirections = MobileNavigationDirections.navigationPlp()

        fun navigationSubCategories(): NavDirections =
            MobileNavigationDirections.navigationSubCategories()

        fun navigationDiscover(): NavDirections = MobileNavigationDirections.navigationDiscover()

        /**
         * navToSearch, like the navTo functions further down, keeps the exact name of its
         * MobileNavigationDirections counterpart. A rename on that side makes this call fail to
         * compile until it is updated here as well.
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
         * navigationAskQuestion and navigateAskQuestion on the next function are two distinct
         * entries, each forwarding only to its own namesake. Swapping one for the other at a call
         * site changes which MobileNavigationDirections action is used.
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
         * Inbox appears under several entries (navigateAccountInboxFragment above, this one,
         * navToInbox below). Each returns only its own namesake's NavDirections, so nothing in
         * this class makes them interchangeable.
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
         * navigateToOrderConfirmation above and this function likewise forward to two different
         * MobileNavigationDirections functions.
         */
        fun navToOrderConfirmation(): NavDirections =
            MobileNavigationDirections.navToOrderConfirmation()

        /**
         * navToShop is a separate action from navigationShop at the top of the list and forwards
         * on its own.
         */
        fun navToShop(): NavDirections = MobileNavigationDirections.navToShop()

        fun navToInbox(): NavDirections = MobileNavigationDirections.navToInbox()

        fun navToInboxDetails(): NavDirections = MobileNavigationDirections.navToInboxDetails()

        fun unauthenticatedFragment(): NavDirections =
            MobileNavigationDirections.unauthenticatedFragment()

        /**
         * The redeem entries from here through navigationCartRedeemConfirmation are separate
         * variants. Each returns one fixed NavDirections with no parameters, so data about a
         * particular redemption cannot travel through these functions.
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
         * The redeem and cart-redeem error-state entries are two separate actions, each delegating
         * only to its own namesake.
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
         * This is the last entry. A new action needs a matching function in
         * MobileNavigationDirections first, because each body here calls its namesake there and
         * will not compile otherwise.
         */
        fun navigationAnswerAndEarnQuestionFragment(): NavDirections =
            MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()

    }
}
