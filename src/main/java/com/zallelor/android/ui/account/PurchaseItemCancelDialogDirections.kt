/*
 * Gives the purchase-item cancel dialog its own entry point to the same parameterless
 * NavDirections factories, each forwarding to the same-named function of
 * MobileNavigationDirections. The class keeps no state and needs no setup, and every member
 * returns its delegate's result as is. The members match PurchaseHistoryFragmentDirections one for
 * one, so the two classes stay in step only if both are edited together. The returned value is
 * meant for a NavController, which performs the actual navigation.
 */
package com.zallelor.android.ui.account

import androidx.navigation.NavDirections
import com.zallelor.android.MobileNavigationDirections

/**
 * The constructor is private and all members live in the companion object. Callers write
 * PurchaseItemCancelDialogDirections.navigationShop() and never create an instance.
 */
class PurchaseItemCancelDialogDirections private constructor() {
  companion object {
    /**
     * There are no parameters and no extra logic, so the directions returned are exactly the
     * delegate's. Any destination argument has to be supplied by the delegate itself.
     */
    public fun navigationLoyalty(): NavDirections = MobileNavigationDirections.navigationLoyalty()

    public fun navigationShop(): NavDirections = MobileNavigationDirections.navigationShop()

    public fun navigationAccount(): NavDirections = MobileNavigationDirections.navigationAccount()

    public fun navigationStore(): NavDirections = MobileNavigationDirections.navigationStore()

    public fun navigationPdp(): NavDirections = MobileNavigationDirections.navigationPdp()

    public fun navigationShopTheLookFragment(): NavDirections =
        MobileNavigationDirections.navigationShopTheLookFragment()

    public fun navigationPdpReview(): NavDirections = MobileNavigationDirections.navigationPdpReview()

    public fun navigationPlp(): NavDirections = MobileNavigationDirections.navigationPlp()

    public fun navigationSubCategories(): NavDirections =
        MobileNavigationDirections.navigationSubCategories()

    public fun navigationDiscover(): NavDirections = MobileNavigationDirections.navigationDiscover()

    public fun navToSearch(): NavDirections = MobileNavigationDirections.navToSearch()

    public fun navigationCartFragment(): NavDirections =
        MobileNavigationDirections.navigationCartFragment()

    /**
     * checkOutFragment simply forwards like the rest. Any argument the checkout destination needs
     * must come from the delegate, because this call passes none.
     */
    public fun checkOutFragment(): NavDirections = MobileNavigationDirections.checkOutFragment()

    public fun navigationEarnPointListFragment(): NavDirections =
        MobileNavigationDirections.navigationEarnPointListFragment()

    public fun navigationBenefitFragment(): NavDirections =
        MobileNavigationDirections.navigationBenefitFragment()

    public fun navigationBenefitDetailFragment(): NavDirections =
        MobileNavigationDirections.navigationBenefitDetailFragment()

    public fun navigationFilterFragment(): NavDirections =
        MobileNavigationDirections.navigationFilterFragment()

    public fun navigateAccountWishlistFragment(): NavDirections =
        MobileNavigationDirections.navigateAccountWishlistFragment()

    /**
     * navigationAskQuestion and navigateAskQuestion call distinct delegate functions. Removing or
     * editing one forwarder affects only that entry.
     */
    public fun navigationAskQuestion(): NavDirections =
        MobileNavigationDirections.navigationAskQuestion()

    public fun navigateAskQuestion(): NavDirections =
        MobileNavigationDirections.navigateAskQuestion()

    public fun navigateAfterPayWebView(): NavDirections =
        MobileNavigationDirections.navigateAfterPayWebView()

    public fun navigateStoreDetail(): NavDirections =
        MobileNavigationDirections.navigateStoreDetail()

    public fun navigateAddAddress(): NavDirections =
        MobileNavigationDirections.navigateAddAddress()

    public fun navigateAddPickupAddress(): NavDirections =
        MobileNavigationDirections.navigateAddPickupAddress()

    public fun navigateShippingMethod(): NavDirections =
        MobileNavigationDirections.navigateShippingMethod()

    public fun navigateChangeShipping(): NavDirections =
        MobileNavigationDirections.navigateChangeShipping()

    public fun navigateChangePaymentMethod(): NavDirections =
        MobileNavigationDirections.navigateChangePaymentMethod()

    public fun navigateAddPaymentMethodFragment(): NavDirections =
        MobileNavigationDirections.navigateAddPaymentMethodFragment()

    public fun navigateAccountActivityFragment(): NavDirections =
        MobileNavigationDirections.navigateAccountActivityFragment()

    public fun navigateAccountProfileFragment(): NavDirections =
        MobileNavigationDirections.navigateAccountProfileFragment()

    public fun navigateSearchAddressFragment(): NavDirections =
        MobileNavigationDirections.navigateSearchAddressFragment()

    public fun navigateAccountShippingAddressFragment(): NavDirections =
        MobileNavigationDirections.navigateAccountShippingAddressFragment()

    public fun navigateAccountPaymentMethodFragment(): NavDirections =
        MobileNavigationDirections.navigateAccountPaymentMethodFragment()

    public fun navigateAccountInboxFragment(): NavDirections =
        MobileNavigationDirections.navigateAccountInboxFragment()

    public fun navigateAccountPurchaseDetailsFragment(): NavDirections =
        MobileNavigationDirections.navigateAccountPurchaseDetailsFragment()

    public fun navigateMessageDetailFragment(): NavDirections =
        MobileNavigationDirections.navigateMessageDetailFragment()

    /**
     * actionNavigationInbox is one of several inbox-related forwarders, along with
     * navigateAccountInboxFragment, navToInbox and navToInboxDetails. Each depends only on its
     * matching delegate, and this class does not link them.
     */
    public fun actionNavigationInbox(): NavDirections =
        MobileNavigationDirections.actionNavigationInbox()

    public fun homeToUserRegistration(): NavDirections =
        MobileNavigationDirections.homeToUserRegistration()

    public fun navigateToOrderConfirmation(): NavDirections =
        MobileNavigationDirections.navigateToOrderConfirmation()

    public fun signInMobileFragment(): NavDirections =
        MobileNavigationDirections.signInMobileFragment()

    /**
     * navToOrderConfirmation and navigateToOrderConfirmation above are separate entries. Whether
     * they end up at the same destination is set by their delegates.
     */
    public fun navToOrderConfirmation(): NavDirections =
        MobileNavigationDirections.navToOrderConfirmation()

    public fun navToShop(): NavDirections = MobileNavigationDirections.navToShop()

    public fun navToInbox(): NavDirections = MobileNavigationDirections.navToInbox()

    public fun navToInboxDetails(): NavDirections = MobileNavigationDirections.navToInboxDetails()

    public fun unauthenticatedFragment(): NavDirections =
        MobileNavigationDirections.unauthenticatedFragment()

    public fun navigationRedeemReward(): NavDirections =
        MobileNavigationDirections.navigationRedeemReward()

    public fun navigationRedeemRewardCart(): NavDirections =
        MobileNavigationDirections.navigationRedeemRewardCart()

    public fun navigationRedeemConfirmation(): NavDirections =
        MobileNavigationDirections.navigationRedeemConfirmation()

    /**
     * The Discover, Shop, PLP and PDP redeem-confirmation forwarders each call their own delegate.
     * Choosing among them is left to the caller, since nothing here inspects context.
     */
    public fun navigationRedeemConfirmationDiscover(): NavDirections =
        MobileNavigationDirections.navigationRedeemConfirmationDiscover()

    public fun navigationRedeemConfirmationShop(): NavDirections =
        MobileNavigationDirections.navigationRedeemConfirmationShop()

    public fun navigationRedeemConfirmationPLP(): NavDirections =
        MobileNavigationDirections.navigationRedeemConfirmationPLP()

    public fun navigationRedeemConfirmationPDP(): NavDirections =
        MobileNavigationDirections.navigationRedeemConfirmationPDP()

    public fun navigationCartRedeemConfirmation(): NavDirections =
        MobileNavigationDirections.navigationCartRedeemConfirmation()

    public fun navigationTermsAndCondition(): NavDirections =
        MobileNavigationDirections.navigationTermsAndCondition()

    public fun navigationRewardCertificateDetails(): NavDirections =
        MobileNavigationDirections.navigationRewardCertificateDetails()

    public fun navigationMembershipCardDetails(): NavDirections =
        MobileNavigationDirections.navigationMembershipCardDetails()

    public fun navigationBuyGiftCard(): NavDirections =
        MobileNavigationDirections.navigationBuyGiftCard()

    /**
     * From the cancel dialog this returns the delegate's purchase-history directions unchanged.
     * Any back-stack handling, such as popping the dialog, would have to come from the delegate's
     * action or the graph, because this code adds none.
     */
    public fun navigateAccountPurchaseHistoryFragment(): NavDirections =
        MobileNavigationDirections.navigateAccountPurchaseHistoryFragment()

    public fun navigateErrorStateFragment(): NavDirections =
        MobileNavigationDirections.navigateErrorStateFragment()

    /**
     * The start, success and complete instant-earn-point forwarders each return their own
     * delegate's directions, with no ordering enforced between them.
     */
    public fun navigationCampaignInstantEarnPoint(): NavDirections =
        MobileNavigationDirections.navigationCampaignInstantEarnPoint()

    public fun navigationCampaignInstantEarnPointSuccess(): NavDirections =
        MobileNavigationDirections.navigationCampaignInstantEarnPointSuccess()

    public fun navigationCampaignInstantEarnPointComplete(): NavDirections =
        MobileNavigationDirections.navigationCampaignInstantEarnPointComplete()

    public fun navigateSweepstakesDetailFragment(): NavDirections =
        MobileNavigationDirections.navigateSweepstakesDetailFragment()

    public fun navigateRedeemErrorStateFragment(): NavDirections =
        MobileNavigationDirections.navigateRedeemErrorStateFragment()

    public fun navigateCartRedeemErrorStateFragment(): NavDirections =
        MobileNavigationDirections.navigateCartRedeemErrorStateFragment()

    /**
     * Whether an expression body is written on one line or two makes no difference at run time.
     * Each version forwards straight to the delegate and returns its result.
     */
    public fun navigationGPSLanding(): NavDirections =
        MobileNavigationDirections.navigationGPSLanding()

    public fun navigationFindStore(): NavDirections =
        MobileNavigationDirections.navigationFindStore()

    public fun navigationZallelorCommercialsFragment(): NavDirections =
        MobileNavigationDirections.navigationZallelorCommercialsFragment()

    public fun navigationZipCodeQuestion(): NavDirections =
        MobileNavigationDirections.navigationZipCodeQuestion()

    public fun navigationBirthDayQuestion(): NavDirections =
        MobileNavigationDirections.navigationBirthDayQuestion()

    /**
     * This is the final forwarder, matching the one that ends PurchaseHistoryFragmentDirections. A
     * new delegate function needs an entry added in both classes to be reachable from either
     * screen.
     */
    public fun navigationAnswerAndEarnQuestionFragment(): NavDirections =
        MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
  }
}
