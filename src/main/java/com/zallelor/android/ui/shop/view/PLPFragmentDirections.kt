/*
 * Gives code in this package a set of navigation actions. Each call is forwarded, without
 * arguments, to the member of the same name on MobileNavigationDirections, and the NavDirections
 * it returns is handed back unchanged. The class keeps no state and cannot be instantiated, so
 * every entry point lives on the companion object and calls can be made in any order.
 * NavDirections exposes only an action id and an arguments Bundle, which is what a NavController
 * needs to perform the navigation.
 */
package com.zallelor.android.ui.shop.view

import androidx.navigation.NavDirections
import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor blocks instances, so the class serves only as a namespace for the
 * companion functions below.
 */
class PLPFragmentDirections private constructor() {
  /**
   * Kotlin callers reach these as PLPFragmentDirections.navigationLoyalty() and so on. Each call
   * asks the delegate afresh, since nothing here caches a result.
   */
  companion object {
    /**
     * Every function in this block has the same shape: its name matches the
     * MobileNavigationDirections member it calls. Renaming or removing that member breaks
     * compilation here until the matching wrapper is changed too.
     */
    public fun navigationLoyalty(): NavDirections =
        MobileNavigationDirections.navigationLoyalty()

    public fun navigationShop(): NavDirections = MobileNavigationDirections.navigationShop()

    public fun navigationAccount(): NavDirections = MobileNavigationDirections.navigationAccount()

    public fun navigationStore(): NavDirections = MobileNavigationDirections.navigationStore()

    /**
     * No argument is forwarded, so whatever arguments the returned NavDirections carries come from
     * the delegate alone.
     */
    public fun navigationPdp(): NavDirections = MobileNavigationDirections.navigationPdp()

    public fun navigationShopTheLookFragment(): NavDirections =
        MobileNavigationDirections.navigationShopTheLookFragment()

    public fun navigationPdpReview(): NavDirections = MobileNavigationDirections.navigationPdpReview()

    public fun navigationPlp(): NavDirections = MobileNavigationDirections.navigationPlp()

    public fun navigationSubCategories(): NavDirections =
        MobileNavigationDirections.navigationSubCategories()

    public fun navigationDiscover(): NavDirections = MobileNavigationDirections.navigationDiscover()

    /**
     * navToSearch uses a nav prefix where most wrappers use navigation or navigate. The prefix is
     * part of the delegate's member name and must be kept as it stands.
     */
    public fun navToSearch(): NavDirections = MobileNavigationDirections.navToSearch()

    public fun navigationCartFragment(): NavDirections =
        MobileNavigationDirections.navigationCartFragment()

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

    public fun navigationAskQuestion(): NavDirections =
        MobileNavigationDirections.navigationAskQuestion()

    /**
     * navigationAskQuestion and navigateAskQuestion call two separate delegate members, and this
     * code gives no sign that they share an action. Pick the one whose delegate matches the wanted
     * route.
     */
    public fun navigateAskQuestion(): NavDirections =
        MobileNavigationDirections.navigateAskQuestion()

    public fun navigateAfterPayWebView(): NavDirections =
        MobileNavigationDirections.navigateAfterPayWebView()

    public fun navigateStoreDetail(): NavDirections =
        MobileNavigationDirections.navigateStoreDetail()

    public fun navigateAddAddress(): NavDirections = MobileNavigationDirections.navigateAddAddress()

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
     * actionNavigationInbox, navToInbox and navToInboxDetails are separate delegates as well, and
     * none of them forwards an argument.
     */
    public fun actionNavigationInbox(): NavDirections =
        MobileNavigationDirections.actionNavigationInbox()

    public fun homeToUserRegistration(): NavDirections =
        MobileNavigationDirections.homeToUserRegistration()

    /**
     * navigateToOrderConfirmation and navToOrderConfirmation further down also reach different
     * delegate members, even though their names differ only in prefix.
     */
    public fun navigateToOrderConfirmation(): NavDirections =
        MobileNavigationDirections.navigateToOrderConfirmation()

    public fun signInMobileFragment(): NavDirections =
        MobileNavigationDirections.signInMobileFragment()

    public fun navToOrderConfirmation(): NavDirections =
        MobileNavigationDirections.navToOrderConfirmation()

    /**
     * navToShop is distinct from navigationShop above, and each returns its own delegate's
     * directions.
     */
    public fun navToShop(): NavDirections = MobileNavigationDirections.navToShop()

    public fun navToInbox(): NavDirections = MobileNavigationDirections.navToInbox()

    public fun navToInboxDetails(): NavDirections = MobileNavigationDirections.navToInboxDetails()

    public fun unauthenticatedFragment(): NavDirections =
        MobileNavigationDirections.unauthenticatedFragment()

    public fun navigationRedeemReward(): NavDirections =
        MobileNavigationDirections.navigationRedeemReward()

    public fun navigationRedeemRewardCart(): NavDirections =
        MobileNavigationDirections.navigationRedeemRewardCart()

    /**
     * The redeem-confirmation family that starts here has one wrapper per suffix: plain, Discover,
     * Shop, PLP and PDP, plus the Cart-prefixed one after them. Each suffix maps to its own
     * delegate member, so the function chosen, not a parameter, selects the variant.
     */
    public fun navigationRedeemConfirmation(): NavDirections =
        MobileNavigationDirections.navigationRedeemConfirmation()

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

    public fun navigateAccountPurchaseHistoryFragment(): NavDirections =
        MobileNavigationDirections.navigateAccountPurchaseHistoryFragment()

    /**
     * Error-state wrappers come in three forms, this general one and the redeem and cart-redeem
     * ones below, and each is tied to a separate delegate.
     */
    public fun navigateErrorStateFragment(): NavDirections =
        MobileNavigationDirections.navigateErrorStateFragment()

    /**
     * The three instant-earn-point wrappers are separate members rather than one call with a step
     * argument, so moving between them means calling a different function.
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
     * Like every wrapper here, this returns the delegate's value as the NavDirections interface
     * type, so callers cannot reach any richer type the delegate may produce.
     */
    public fun navigationGPSLanding(): NavDirections =
        MobileNavigationDirections.navigationGPSLanding()

    public fun navigationFindStore(): NavDirections = MobileNavigationDirections.navigationFindStore()

    public fun navigationZallelorCommercialsFragment(): NavDirections =
        MobileNavigationDirections.navigationZallelorCommercialsFragment()

    public fun navigationZipCodeQuestion(): NavDirections =
        MobileNavigationDirections.navigationZipCodeQuestion()

    public fun navigationBirthDayQuestion(): NavDirections =
        MobileNavigationDirections.navigationBirthDayQuestion()

    /**
     * A new destination is added by putting a same-named member on MobileNavigationDirections and
     * a one-line forwarder here that returns NavDirections.
     */
    public fun navigationAnswerAndEarnQuestionFragment(): NavDirections =
        MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
  }
}
