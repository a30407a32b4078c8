/*
 * Gives this fragment its own directions type: a set of no-argument factories, each returning the
 * NavDirections made by the same-named function of MobileNavigationDirections. Code in the
 * earn-points list screen can write EarnPointListFragmentDirections.navigationShop() and pass the
 * result to a NavController navigate call without importing the shared directions type. No state
 * is held and no call order is needed. Each call only delegates, so any change to action ids or
 * arguments belongs in MobileNavigationDirections.
 */
package com.zallelor.android.ui.earnpoints.view

import androidx.navigation.NavDirections
import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor stops instances from being created, so the type serves only as a
 * namespace for its companion functions.
 */
class EarnPointListFragmentDirections private constructor() {
  /**
   * Functions here are reached through the class name, like static members. None of them takes
   * parameters, so nothing about the destination can be customised at this call site.
   */
  companion object {
    /**
     * Returns what MobileNavigationDirections yields without wrapping or caching it, so the action
     * id and argument bundle are exactly the shared ones.
     */
    fun navigationLoyalty(): NavDirections = MobileNavigationDirections.navigationLoyalty()

    fun navigationShop(): NavDirections = MobileNavigationDirections.navigationShop()

    fun navigationAccount(): NavDirections = MobileNavigationDirections.navigationAccount()

    fun navigationStore(): NavDirections = MobileNavigationDirections.navigationStore()

    fun navigationPdp(): NavDirections = MobileNavigationDirections.navigationPdp()

    /**
     * Split over two lines only for width; it still just returns the shared result.
     */
    fun navigationShopTheLookFragment(): NavDirections =
        MobileNavigationDirections.navigationShopTheLookFragment()

    fun navigationPdpReview(): NavDirections = MobileNavigationDirections.navigationPdpReview()

    fun navigationPlp(): NavDirections = MobileNavigationDirections.navigationPlp()

    fun navigationSubCategories(): NavDirections = MobileNavigationDirections.navigationSubCategories()

    fun navigationDiscover(): NavDirections = MobileNavigationDirections.navigationDiscover()

    /**
     * Names in this list mix the prefixes navigation, navigate, navTo and action. Each keeps the
     * exact name of the function it forwards to, so if a target is renamed, this entry must be
     * renamed too or the reference no longer compiles.
     */
    fun navToSearch(): NavDirections = MobileNavigationDirections.navToSearch()

    fun navigationCartFragment(): NavDirections = MobileNavigationDirections.navigationCartFragment()

    /**
     * Has no navigation prefix, matching its target, so a search for checkout actions by prefix
     * will not find it.
     */
    fun checkOutFragment(): NavDirections = MobileNavigationDirections.checkOutFragment()

    /**
     * Points back to the earn-points list itself. Whether navigating there adds a second copy to
     * the back stack depends on the action's options in the shared graph, not on this code.
     */
    fun navigationEarnPointListFragment(): NavDirections =
        MobileNavigationDirections.navigationEarnPointListFragment()

    fun navigationBenefitFragment(): NavDirections = MobileNavigationDirections.navigationBenefitFragment()

    fun navigationBenefitDetailFragment(): NavDirections =
        MobileNavigationDirections.navigationBenefitDetailFragment()

    fun navigationFilterFragment(): NavDirections = MobileNavigationDirections.navigationFilterFragment()

    fun navigateAccountWishlistFragment(): NavDirections =
        MobileNavigationDirections.navigateAccountWishlistFragment()

    fun navigationAskQuestion(): NavDirections = MobileNavigationDirections.navigationAskQuestion()

    /**
     * Sits beside navigationAskQuestion but forwards to a separate function. Which screen each one
     * opens is settled in MobileNavigationDirections, so check the target there before choosing
     * one.
     */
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
     * Same pattern as navToInbox further down: two separate forwarded names for inbox-related
     * actions, and neither is an alias of the other here.
     */
    fun actionNavigationInbox(): NavDirections = MobileNavigationDirections.actionNavigationInbox()

    fun homeToUserRegistration(): NavDirections = MobileNavigationDirections.homeToUserRegistration()

    fun navigateToOrderConfirmation(): NavDirections =
        MobileNavigationDirections.navigateToOrderConfirmation()

    fun signInMobileFragment(): NavDirections = MobileNavigationDirections.signInMobileFragment()

    /**
     * Separate from navigateToOrderConfirmation above; the two delegate to different functions
     * even though both names refer to order confirmation.
     */
    fun navToOrderConfirmation(): NavDirections = MobileNavigationDirections.navToOrderConfirmation()

    /**
     * Distinct from navigationShop near the top, which calls a different shared function.
     */
    fun navToShop(): NavDirections = MobileNavigationDirections.navToShop()

    fun navToInbox(): NavDirections = MobileNavigationDirections.navToInbox()

    fun navToInboxDetails(): NavDirections = MobileNavigationDirections.navToInboxDetails()

    /**
     * Like the rest, this call does not check sign-in state. Any gating before showing the
     * unauthenticated screen must happen in the caller before navigate.
     */
    fun unauthenticatedFragment(): NavDirections = MobileNavigationDirections.unauthenticatedFragment()

    /**
     * The redeem functions from here through navigationCartRedeemConfirmation cover several
     * origins, such as discover, shop, PLP, PDP and cart. Each forwards to its own shared action,
     * so the caller must pick the entry that matches where the user came from.
     */
    fun navigationRedeemReward(): NavDirections = MobileNavigationDirections.navigationRedeemReward()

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

    fun navigationBuyGiftCard(): NavDirections = MobileNavigationDirections.navigationBuyGiftCard()

    fun navigateAccountPurchaseHistoryFragment(): NavDirections =
        MobileNavigationDirections.navigateAccountPurchaseHistoryFragment()

    /**
     * Returns the shared error-state action with no way to pass error details, because the
     * function takes no arguments here.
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

    /**
     * Placed next to navigationFindStore, which forwards to its own separate shared action; the
     * two are not linked in this code.
     */
    fun navigationGPSLanding(): NavDirections = MobileNavigationDirections.navigationGPSLanding()

    fun navigationFindStore(): NavDirections = MobileNavigationDirections.navigationFindStore()

    fun navigationZallelorCommercialsFragment(): NavDirections =
        MobileNavigationDirections.navigationZallelorCommercialsFragment()

    fun navigationZipCodeQuestion(): NavDirections = MobileNavigationDirections.navigationZipCodeQuestion()

    fun navigationBirthDayQuestion(): NavDirections =
        MobileNavigationDirections.navigationBirthDayQuestion()

    /**
     * Last factory. A new action added to the shared graph is not reachable through this type
     * until a matching forwarding function is written here.
     */
    fun navigationAnswerAndEarnQuestionFragment(): NavDirections =
        MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
  }
}
