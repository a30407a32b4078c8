/*
 * Gathers, in one holder that cannot be instantiated, the navigation helpers this account screen
 * may call. Each is a companion function that forwards straight to the function of the same name
 * on MobileNavigationDirections, passing no arguments. Callers write
 * AccountActivityFragmentDirections.navigationShop() and so on, and get back whatever that shared
 * object returns, so the destinations and their results are decided there, not here. No state is
 * held and no call depends on another, so the functions can be called in any order.
 */
package com.zallelor.android.ui.account

import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor leaves the companion object as the only way to reach these functions; no
 * instance can be made from outside the class.
 */
class AccountActivityFragmentDirections private constructor() {

    /**
     * Every function below has an expression body with no declared type, so its return type is
     * inferred from the MobileNavigationDirections function it calls; changing that function's
     * signature changes this one too, and any caller relying on it.
     */
    companion object {
        /**
         * Forwards unchanged and passes no arguments; the same holds for every function in this
         * companion.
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
        fun navToSearch() = MobileNavigationDirections.navToSearch()
        fun navigationCartFragment() = MobileNavigationDirections.navigationCartFragment()

        fun checkOutFragment() = MobileNavigationDirections.checkOutFragment()

        fun navigationEarnPointListFragment() = MobileNavigationDirections.navigationEarnPointListFragment()
        fun navigationBenefitFragment() = MobileNavigationDirections.navigationBenefitFragment()
        fun navigationBenefitDetailFragment() = MobileNavigationDirections.navigationBenefitDetailFragment()
        fun navigationFilterFragment() = MobileNavigationDirections.navigationFilterFragment()

        /**
         * navigationAskQuestion and navigateAskQuestion each forward to a different function on
         * MobileNavigationDirections, so removing or renaming one leaves callers of the other
         * unaffected.
         */
        fun navigateAccountWishlistFragment() = MobileNavigationDirections.navigateAccountWishlistFragment()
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

        /**
         * navigateAccountActivityFragment, whose name matches this holder, forwards like the rest,
         * with no special handling when it is called from the account activity screen itself.
         */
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
         * navigateToOrderConfirmation here and navToOrderConfirmation below reach two separate
         * functions of MobileNavigationDirections; this class does not map one onto the other, so
         * the caller must pick the one it means.
         */
        fun navigateToOrderConfirmation() = MobileNavigationDirections.navigateToOrderConfirmation()
        fun signInMobileFragment() = MobileNavigationDirections.signInMobileFragment()

        fun navToOrderConfirmation() = MobileNavigationDirections.navToOrderConfirmation()
        fun navToShop() = MobileNavigationDirections.navToShop()
        fun navToInbox() = MobileNavigationDirections.navToInbox()
        fun navToInboxDetails() = MobileNavigationDirections.navToInboxDetails()

        fun unauthenticatedFragment() = MobileNavigationDirections.unauthenticatedFragment()

        /**
         * The redeem helpers through navigationCartRedeemConfirmation are separate forwarders, one
         * per function in MobileNavigationDirections, and nothing here chooses among them at
         * runtime.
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
         * These three campaign helpers are not linked here; calling the success or complete one
         * does not require the first to have been called.
         */
        fun navigationCampaignInstantEarnPoint() = MobileNavigationDirections.navigationCampaignInstantEarnPoint()
        fun navigationCampaignInstantEarnPointSuccess() = MobileNavigationDirections.navigationCampaignInstantEarnPointSuccess()
        fun navigationCampaignInstantEarnPointComplete() = MobileNavigationDirections.navigationCampaignInstantEarnPointComplete()


        fun navigateSweepstakesDetailFragment() = MobileNavigationDirections.navigateSweepstakesDetailFragment()
        fun navigateRedeemErrorStateFragment() = MobileNavigationDirections.navigateRedeemErrorStateFragment()
        fun navigateCartRedeemErrorStateFragment() = MobileNavigationDirections.navigateCartRedeemErrorStateFragment()

        /**
         * Like every entry, these forward without reading any state, so calling one has no side
         * effect in this class.
         */
        fun navigationGPSLanding() = MobileNavigationDirections.navigationGPSLanding()
        fun navigationFindStore() = MobileNavigationDirections.navigationFindStore()

        /**
         * A new destination is added by declaring its function on MobileNavigationDirections and a
         * matching one-line forwarder here; nothing else in this class needs to change.
         */
        fun navigationZallelorCommercialsFragment() = MobileNavigationDirections.navigationZallelorCommercialsFragment()
        fun navigationZipCodeQuestion() = MobileNavigationDirections.navigationZipCodeQuestion()
        fun navigationBirthDayQuestion() = MobileNavigationDirections.navigationBirthDayQuestion()
        fun navigationAnswerAndEarnQuestionFragment() = MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
    }
}
