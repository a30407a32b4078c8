/*
 * Exposes a fixed set of navigation calls for the discover view package, each forwarding unchanged
 * to the same-named call on MobileNavigationDirections. Code here can ask
 * DiscoverFragmentDirections for a destination without naming the shared object. There is no state
 * and no required call order. Every function takes no arguments, keeps nothing between calls and
 * returns exactly what its delegate returns, with the return type inferred from that delegate.
 */
package com.zallelor.android.ui.discover.view

import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor stops any instance from being made, so all use goes through the
 * companion object, as in DiscoverFragmentDirections.navigationShop().
 */
class DiscoverFragmentDirections private constructor() {
    companion object {
        /**
         * Expression bodies leave the return type inferred. If a delegate on
         * MobileNavigationDirections changes its return type, these wrappers change with it. If it
         * gains parameters without defaults, these no-argument calls stop compiling rather than
         * drifting silently.
         */
        fun navigationLoyalty() = MobileNavigationDirections.navigationLoyalty()

        fun navigationShop() = MobileNavigationDirections.navigationShop()

        fun navigationAccount() = MobileNavigationDirections.navigationAccount()

        fun navigationStore() = MobileNavigationDirections.navigationStore()

        /**
         * No product or other value is forwarded here. Anything the destination needs must reach
         * it by other means chosen by the caller.
         */
        fun navigationPdp() = MobileNavigationDirections.navigationPdp()

        fun navigationShopTheLookFragment() = MobileNavigationDirections.navigationShopTheLookFragment()

        fun navigationPdpReview() = MobileNavigationDirections.navigationPdpReview()

        fun navigationPlp() = MobileNavigationDirections.navigationPlp()

        fun navigationSubCategories() = MobileNavigationDirections.navigationSubCategories()

        fun navigationDiscover() = MobileNavigationDirections.navigationDiscover()

        /**
         * Like every wrapper in this companion, it only forwards. Navigation happens when a caller
         * hands the returned value to its own navigation code.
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
         * navigationAskQuestion and the navigateAskQuestion wrapper below forward to two different
         * delegates. Keep each caller on the name it already uses, since the two need not lead to
         * the same action.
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
         * navigateToOrderConfirmation and navToOrderConfirmation forward to separate delegates.
         * Switching a caller from one to the other changes which delegate runs.
         */
        fun navigateToOrderConfirmation() = MobileNavigationDirections.navigateToOrderConfirmation()

        fun signInMobileFragment() = MobileNavigationDirections.signInMobileFragment()

        fun navToOrderConfirmation() = MobileNavigationDirections.navToOrderConfirmation()

        fun navToShop() = MobileNavigationDirections.navToShop()

        /**
         * This is one of three inbox wrappers here, alongside navigateAccountInboxFragment and
         * actionNavigationInbox. Each calls a different delegate.
         */
        fun navToInbox() = MobileNavigationDirections.navToInbox()

        fun navToInboxDetails() = MobileNavigationDirections.navToInboxDetails()

        fun unauthenticatedFragment() = MobileNavigationDirections.unauthenticatedFragment()

        fun navigationRedeemReward() = MobileNavigationDirections.navigationRedeemReward()

        fun navigationRedeemRewardCart() = MobileNavigationDirections.navigationRedeemRewardCart()

        fun navigationRedeemConfirmation() = MobileNavigationDirections.navigationRedeemConfirmation()

        /**
         * The four suffixed redeem-confirmation wrappers from here down, and
         * navigationCartRedeemConfirmation, each forward to a separate delegate. None takes an
         * argument, so picking the function is the caller's only way to choose among them.
         */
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
         * The two redeem error-state wrappers further down forward to delegates separate from this
         * one. Pick by the delegate the caller needs.
         */
        fun navigateErrorStateFragment() = MobileNavigationDirections.navigateErrorStateFragment()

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

        /**
         * Adding a destination to MobileNavigationDirections does not expose it here. Callers that
         * go through DiscoverFragmentDirections need a matching one-line wrapper added to this
         * companion.
         */
        fun navigationAnswerAndEarnQuestionFragment() = MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
    }
}
