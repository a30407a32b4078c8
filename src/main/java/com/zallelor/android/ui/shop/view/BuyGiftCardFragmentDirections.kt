/*
 * Gives the gift card purchase screen the app-wide navigation actions. Every function in the
 * companion takes no arguments and returns the NavDirections built by the same-named function of
 * MobileNavigationDirections. Callers write BuyGiftCardFragmentDirections.x() and reach the global
 * target. Nothing here holds state or depends on call order. A global action added there can't be
 * reached through this class until a matching forwarder is added here, and renaming one there
 * breaks its forwarder at compile time.
 */
package com.zallelor.android.ui.shop.view

import androidx.navigation.NavDirections
import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor leaves the companion as the only way in, so the class is never
 * instantiated.
 */
class BuyGiftCardFragmentDirections private constructor() {
  companion object {
    /**
     * Main sections such as loyalty, shop, account and store come first. None of these forwarders
     * passes arguments to its target.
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

    public fun navigationSubCategories(): NavDirections = MobileNavigationDirections.navigationSubCategories()

    public fun navigationDiscover(): NavDirections = MobileNavigationDirections.navigationDiscover()

    /**
     * navToSearch breaks the navigation prefix pattern but still forwards to the global action of
     * exactly the same name, so the names must match on both sides.
     */
    public fun navToSearch(): NavDirections = MobileNavigationDirections.navToSearch()

    public fun navigationCartFragment(): NavDirections = MobileNavigationDirections.navigationCartFragment()

    /**
     * checkOutFragment has no navigation prefix either and forwards to the identically named
     * global action.
     */
    public fun checkOutFragment(): NavDirections = MobileNavigationDirections.checkOutFragment()

    public fun navigationEarnPointListFragment(): NavDirections =
        MobileNavigationDirections.navigationEarnPointListFragment()

    public fun navigationBenefitFragment(): NavDirections = MobileNavigationDirections.navigationBenefitFragment()

    public fun navigationBenefitDetailFragment(): NavDirections =
        MobileNavigationDirections.navigationBenefitDetailFragment()

    public fun navigationFilterFragment(): NavDirections = MobileNavigationDirections.navigationFilterFragment()

    public fun navigateAccountWishlistFragment(): NavDirections =
        MobileNavigationDirections.navigateAccountWishlistFragment()

    /**
     * navigationAskQuestion and navigateAskQuestion are two separate global actions. Each
     * forwarder must keep calling its own counterpart, not the other.
     */
    public fun navigationAskQuestion(): NavDirections = MobileNavigationDirections.navigationAskQuestion()

    public fun navigateAskQuestion(): NavDirections = MobileNavigationDirections.navigateAskQuestion()

    public fun navigateAfterPayWebView(): NavDirections = MobileNavigationDirections.navigateAfterPayWebView()

    public fun navigateStoreDetail(): NavDirections = MobileNavigationDirections.navigateStoreDetail()

    /**
     * Address entry has two actions, one for an address and one named for a pickup address, each
     * forwarding separately.
     */
    public fun navigateAddAddress(): NavDirections = MobileNavigationDirections.navigateAddAddress()

    public fun navigateAddPickupAddress(): NavDirections = MobileNavigationDirections.navigateAddPickupAddress()

    public fun navigateShippingMethod(): NavDirections = MobileNavigationDirections.navigateShippingMethod()

    public fun navigateChangeShipping(): NavDirections = MobileNavigationDirections.navigateChangeShipping()

    public fun navigateChangePaymentMethod(): NavDirections = MobileNavigationDirections.navigateChangePaymentMethod()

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

    public fun navigateAccountInboxFragment(): NavDirections = MobileNavigationDirections.navigateAccountInboxFragment()

    public fun navigateAccountPurchaseDetailsFragment(): NavDirections  = MobileNavigationDirections.navigateAccountPurchaseDetailsFragment()

    public fun navigateMessageDetailFragment(): NavDirections = MobileNavigationDirections.navigateMessageDetailFragment()

    /**
     * actionNavigationInbox, navToInbox and navigateAccountInboxFragment are three distinct global
     * actions whose names all point at an inbox. Pick by the target wanted, not by name.
     */
    public fun actionNavigationInbox(): NavDirections = MobileNavigationDirections.actionNavigationInbox()

    public fun homeToUserRegistration(): NavDirections = MobileNavigationDirections.homeToUserRegistration()

    /**
     * navigateToOrderConfirmation and navToOrderConfirmation below are two separate global
     * actions, and both are kept here.
     */
    public fun navigateToOrderConfirmation(): NavDirections = MobileNavigationDirections.navigateToOrderConfirmation()

    public fun signInMobileFragment(): NavDirections = MobileNavigationDirections.signInMobileFragment()

    public fun navToOrderConfirmation(): NavDirections = MobileNavigationDirections.navToOrderConfirmation()

    /**
     * navToShop is distinct from navigationShop above, and each calls its own global action.
     */
    public fun navToShop(): NavDirections = MobileNavigationDirections.navToShop()

    public fun navToInbox(): NavDirections = MobileNavigationDirections.navToInbox()

    /**
     * navToInboxDetails sits beside navigateMessageDetailFragment above; the two are separate
     * actions with separate forwarders.
     */
    public fun navToInboxDetails(): NavDirections = MobileNavigationDirections.navToInboxDetails()

    public fun unauthenticatedFragment(): NavDirections = MobileNavigationDirections.unauthenticatedFragment()

    /**
     * The redeem flow begins with reward and reward-cart actions. Confirmation then has a plain
     * variant plus ones suffixed Discover, Shop, PLP and PDP, and a cart variant. Each maps
     * one-to-one to the global action with the same name.
     */
    public fun navigationRedeemReward(): NavDirections = MobileNavigationDirections.navigationRedeemReward()

    public fun navigationRedeemRewardCart(): NavDirections = MobileNavigationDirections.navigationRedeemRewardCart()

    public fun navigationRedeemConfirmation(): NavDirections = MobileNavigationDirections.navigationRedeemConfirmation()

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

    public fun navigationTermsAndCondition(): NavDirections = MobileNavigationDirections.navigationTermsAndCondition()

    public fun navigationRewardCertificateDetails(): NavDirections =
        MobileNavigationDirections.navigationRewardCertificateDetails()

    public fun navigationMembershipCardDetails(): NavDirections =
        MobileNavigationDirections.navigationMembershipCardDetails()

    /**
     * This list includes the global action named for the gift card purchase screen itself.
     */
    public fun navigationBuyGiftCard(): NavDirections = MobileNavigationDirections.navigationBuyGiftCard()

    public fun navigateAccountPurchaseHistoryFragment(): NavDirections =
        MobileNavigationDirections.navigateAccountPurchaseHistoryFragment()

    /**
     * Error states come in three names, general, redeem and cart redeem, each with its own
     * forwarder.
     */
    public fun navigateErrorStateFragment(): NavDirections = MobileNavigationDirections.navigateErrorStateFragment()

    /**
     * The instant earn point campaign has three actions, for its start, success and complete
     * names. The order they are used in is set by callers, not here.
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
     * GPS landing and find store are separate global actions despite related names.
     */
    public fun navigationGPSLanding(): NavDirections = MobileNavigationDirections.navigationGPSLanding()

    public fun navigationFindStore(): NavDirections = MobileNavigationDirections.navigationFindStore()

    public fun navigationZallelorCommercialsFragment(): NavDirections =
        MobileNavigationDirections.navigationZallelorCommercialsFragment()

    /**
     * The zip code, birthday and answer-and-earn question screens each have their own action.
     */
    public fun navigationZipCodeQuestion(): NavDirections = MobileNavigationDirections.navigationZipCodeQuestion()

    public fun navigationBirthDayQuestion(): NavDirections = MobileNavigationDirections.navigationBirthDayQuestion()

    public fun navigationAnswerAndEarnQuestionFragment(): NavDirections =
        MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
  }
}
