/*
 * Exposes the app's navigation actions from the loyalty screen as calls that take no arguments.
 * Each function in the companion object forwards directly to the function of the same name on
 * MobileNavigationDirections and returns its result unchanged, so the class holds no state and
 * adds no logic. Callers write LoyaltyFragmentDirections.x() instead of naming the shared
 * directions object. If a function on that object is renamed, removed or changes its signature,
 * the matching wrapper here must change too or this file stops compiling.
 */
package com.zallelor.android.ui.loyalty.view

import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor means no instance can be created, so all access goes through the
 * companion object.
 */
class LoyaltyFragmentDirections private constructor() {
    companion object {
        /**
         * Every function below takes no parameters and forwards the call with none, so any values
         * the target expects must come from defaults on MobileNavigationDirections.
         */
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
         * Names in this list mix the prefixes navigation, navigate, navTo and others, and each
         * wrapper keeps the exact name of its target, so search by the target's name as written.
         */
        fun navToSearch() = MobileNavigationDirections.navToSearch()

        fun navigationCartFragment() = MobileNavigationDirections.navigationCartFragment()

        /**
         * checkOutFragment has no prefix at all, matching its counterpart on
         * MobileNavigationDirections.
         */
        fun checkOutFragment() = MobileNavigationDirections.checkOutFragment()

        fun navigationEarnPointListFragment() = MobileNavigationDirections.navigationEarnPointListFragment()

        fun navigationBenefitFragment() = MobileNavigationDirections.navigationBenefitFragment()

        fun navigationBenefitDetailFragment() = MobileNavigationDirections.navigationBenefitDetailFragment()

        fun navigationFilterFragment() = MobileNavigationDirections.navigationFilterFragment()

        fun navigateAccountWishlistFragment() = MobileNavigationDirections.navigateAccountWishlistFragment()

        /**
         * navigationAskQuestion and navigateAskQuestion are two separate wrappers, each bound to
         * its own target of the same name, not aliases of one another.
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
         * navigateToOrderConfirmation here and navToOrderConfirmation further down likewise
         * forward to two distinct functions.
         */
        fun navigateToOrderConfirmation() = MobileNavigationDirections.navigateToOrderConfirmation()

        fun signInMobileFragment() = MobileNavigationDirections.signInMobileFragment()

        fun navToOrderConfirmation() = MobileNavigationDirections.navToOrderConfirmation()

        /**
         * navToShop and navigationShop above are separate forwards, as are actionNavigationInbox
         * and navToInbox.
         */
        fun navToShop() = MobileNavigationDirections.navToShop()

        fun navToInbox() = MobileNavigationDirections.navToInbox()

        fun navToInboxDetails() = MobileNavigationDirections.navToInboxDetails()

        fun unauthenticatedFragment() = MobileNavigationDirections.unauthenticatedFragment()

        /**
         * The redeem group keeps one wrapper per variant (Discover, Shop, PLP, PDP, cart), and
         * none takes a parameter to choose between them, so picking a variant means calling its
         * own wrapper.
         */
        fun navigationRedeemReward() = MobileNavigationDirections.navigationRedeemReward()

        fun navigationRedeemRewardCart() = MobileNavigationDirections.navigationRedeemRewardCart()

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

        fun navigateErrorStateFragment() = MobileNavigationDirections.navigateErrorStateFragment()

        /**
         * These three campaign wrappers are independent, and this class imposes no order on
         * calling them.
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

        /**
         * The question wrappers end the list; a destination added to MobileNavigationDirections is
         * reachable here only once a matching forward is added.
         */
        fun navigationZipCodeQuestion() = MobileNavigationDirections.navigationZipCodeQuestion()

        fun navigationBirthDayQuestion() = MobileNavigationDirections.navigationBirthDayQuestion()

        fun navigationAnswerAndEarnQuestionFragment() = MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
    }
}
