/*
 * Exposes the app-wide navigation actions to the membership expand screen by forwarding each call
 * to the MobileNavigationDirections function of the same name. No state is kept. Every function
 * builds a fresh NavDirections that the caller passes to a NavController. Because all functions
 * sit in a companion object and the constructor is private, callers use the class name directly,
 * as in MyMembershipExpandFragmentDirections.navigationShop().
 */
package com.zallelor.android.ui.membership

import androidx.annotation.NonNull
import androidx.navigation.NavDirections

import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor means no instance can exist, so the companion functions are the only way
 * in.
 */
class MyMembershipExpandFragmentDirections private constructor() {
  companion object {
    @NonNull
    fun navigationLoyalty(): NavDirections = MobileNavigationDirections.navigationLoyalty()

    @NonNull
    fun navigationShop(): NavDirections = MobileNavigationDirections.navigationShop()

    @NonNull
    fun navigationAccount(): NavDirections = MobileNavigationDirections.navigationAccount()

    @NonNull
    fun navigationStore(): NavDirections = MobileNavigationDirections.navigationStore()

    @NonNull
    fun navigationPdp(): NavDirections = MobileNavigationDirections.navigationPdp()

    /**
     * Each function takes no parameters, so the action is built with no arguments.
     */
    @NonNull
    fun navigationShopTheLookFragment(): NavDirections =
        MobileNavigationDirections.navigationShopTheLookFragment()

    @NonNull
    fun navigationPdpReview(): NavDirections = MobileNavigationDirections.navigationPdpReview()

    @NonNull
    fun navigationPlp(): NavDirections = MobileNavigationDirections.navigationPlp()

    @NonNull
    fun navigationSubCategories(): NavDirections =
        MobileNavigationDirections.navigationSubCategories()

    @NonNull
    fun navigationDiscover(): NavDirections = MobileNavigationDirections.navigationDiscover()

    /**
     * The nav-prefixed functions repeat the action names used in MobileNavigationDirections, so
     * renaming the target there means changing the forwarding call here to match.
     */
    @NonNull
    fun navToSearch(): NavDirections = MobileNavigationDirections.navToSearch()

    @NonNull
    fun navigationCartFragment(): NavDirections = MobileNavigationDirections.navigationCartFragment()

    /**
     * checkOutFragment, signInMobileFragment and unauthenticatedFragment have no verb prefix; keep
     * these names as they are so callers and the forwarded call still line up.
     */
    @NonNull
    fun checkOutFragment(): NavDirections = MobileNavigationDirections.checkOutFragment()

    @NonNull
    fun navigationEarnPointListFragment(): NavDirections =
        MobileNavigationDirections.navigationEarnPointListFragment()

    @NonNull
    fun navigationBenefitFragment(): NavDirections =
        MobileNavigationDirections.navigationBenefitFragment()

    @NonNull
    fun navigationBenefitDetailFragment(): NavDirections =
        MobileNavigationDirections.navigationBenefitDetailFragment()

    @NonNull
    fun navigationFilterFragment(): NavDirections =
        MobileNavigationDirections.navigationFilterFragment()

    @NonNull
    fun navigateAccountWishlistFragment(): NavDirections =
        MobileNavigationDirections.navigateAccountWishlistFragment()

    /**
     * navigationAskQuestion and navigateAskQuestion call two separate MobileNavigationDirections
     * functions, so callers must choose the one whose action they mean.
     */
    @NonNull
    fun navigationAskQuestion(): NavDirections = MobileNavigationDirections.navigationAskQuestion()

    @NonNull
    fun navigateAskQuestion(): NavDirections = MobileNavigationDirections.navigateAskQuestion()

    @NonNull
    fun navigateAfterPayWebView(): NavDirections =
        MobileNavigationDirections.navigateAfterPayWebView()

    @NonNull
    fun navigateStoreDetail(): NavDirections = MobileNavigationDirections.navigateStoreDetail()

    @NonNull
    fun navigateAddAddress(): NavDirections = MobileNavigationDirections.navigateAddAddress()

    @NonNull
    fun navigateAddPickupAddress(): NavDirections =
        MobileNavigationDirections.navigateAddPickupAddress()

    @NonNull
    fun navigateShippingMethod(): NavDirections =
        MobileNavigationDirections.navigateShippingMethod()

    @NonNull
    fun navigateChangeShipping(): NavDirections =
        MobileNavigationDirections.navigateChangeShipping()

    @NonNull
    fun navigateChangePaymentMethod(): NavDirections =
        MobileNavigationDirections.navigateChangePaymentMethod()

    @NonNull
    fun navigateAddPaymentMethodFragment(): NavDirections =
        MobileNavigationDirections.navigateAddPaymentMethodFragment()

    @NonNull
    fun navigateAccountActivityFragment(): NavDirections =
        MobileNavigationDirections.navigateAccountActivityFragment()

    @NonNull
    fun navigateAccountProfileFragment(): NavDirections =
        MobileNavigationDirections.navigateAccountProfileFragment()

    @NonNull
    fun navigateSearchAddressFragment(): NavDirections =
        MobileNavigationDirections.navigateSearchAddressFragment()

    @NonNull
    fun navigateAccountShippingAddressFragment(): NavDirections =
        MobileNavigationDirections.navigateAccountShippingAddressFragment()

    @NonNull
    fun navigateAccountPaymentMethodFragment(): NavDirections =
        MobileNavigationDirections.navigateAccountPaymentMethodFragment()

    @NonNull
    fun navigateAccountInboxFragment(): NavDirections =
        MobileNavigationDirections.navigateAccountInboxFragment()

    @NonNull
    fun navigateAccountPurchaseDetailsFragment(): NavDirections =
        MobileNavigationDirections.navigateAccountPurchaseDetailsFragment()

    @NonNull
    fun navigateMessageDetailFragment(): NavDirections =
        MobileNavigationDirections.navigateMessageDetailFragment()

    /**
     * actionNavigationInbox, navToInbox and navigateAccountInboxFragment each forward to their own
     * function, so they are not interchangeable.
     */
    @NonNull
    fun actionNavigationInbox(): NavDirections = MobileNavigationDirections.actionNavigationInbox()

    @NonNull
    fun homeToUserRegistration(): NavDirections = MobileNavigationDirections.homeToUserRegistration()

    /**
     * navigateToOrderConfirmation and navToOrderConfirmation also forward to two different
     * functions, and so do navigationShop and navToShop.
     */
    @NonNull
    fun navigateToOrderConfirmation(): NavDirections =
        MobileNavigationDirections.navigateToOrderConfirmation()

    @NonNull
    fun signInMobileFragment(): NavDirections = MobileNavigationDirections.signInMobileFragment()

    @NonNull
    fun navToOrderConfirmation(): NavDirections = MobileNavigationDirections.navToOrderConfirmation()

    @NonNull
    fun navToShop(): NavDirections = MobileNavigationDirections.navToShop()

    @NonNull
    fun navToInbox(): NavDirections = MobileNavigationDirections.navToInbox()

    @NonNull
    fun navToInboxDetails(): NavDirections = MobileNavigationDirections.navToInboxDetails()

    @NonNull
    fun unauthenticatedFragment(): NavDirections = MobileNavigationDirections.unauthenticatedFragment()

    /**
     * The redeem reward functions from here through navigationCartRedeemConfirmation each forward
     * one-to-one. Adding a new redeem variant needs a matching MobileNavigationDirections function
     * first.
     */
    @NonNull
    fun navigationRedeemReward(): NavDirections = MobileNavigationDirections.navigationRedeemReward()

    @NonNull
    fun navigationRedeemRewardCart(): NavDirections =
        MobileNavigationDirections.navigationRedeemRewardCart()

    @NonNull
    fun navigationRedeemConfirmation(): NavDirections =
        MobileNavigationDirections.navigationRedeemConfirmation()

    /**
     * The Discover, Shop, PLP and PDP suffixes select separate confirmation actions, each
     * forwarded as written.
     */
    @NonNull
    fun navigationRedeemConfirmationDiscover(): NavDirections =
        MobileNavigationDirections.navigationRedeemConfirmationDiscover()

    @NonNull
    fun navigationRedeemConfirmationShop(): NavDirections =
        MobileNavigationDirections.navigationRedeemConfirmationShop()

    @NonNull
    fun navigationRedeemConfirmationPLP(): NavDirections =
        MobileNavigationDirections.navigationRedeemConfirmationPLP()

    @NonNull
    fun navigationRedeemConfirmationPDP(): NavDirections =
        MobileNavigationDirections.navigationRedeemConfirmationPDP()

    @NonNull
    fun navigationCartRedeemConfirmation(): NavDirections =
        MobileNavigationDirections.navigationCartRedeemConfirmation()

    @NonNull
    fun navigationTermsAndCondition(): NavDirections =
        MobileNavigationDirections.navigationTermsAndCondition()

    @NonNull
    fun navigationRewardCertificateDetails(): NavDirections =
        MobileNavigationDirections.navigationRewardCertificateDetails()

    @NonNull
    fun navigationMembershipCardDetails(): NavDirections =
        MobileNavigationDirections.navigationMembershipCardDetails()

    @NonNull
    fun navigationBuyGiftCard(): NavDirections = MobileNavigationDirections.navigationBuyGiftCard()

    @NonNull
    fun navigateAccountPurchaseHistoryFragment(): NavDirections =
        MobileNavigationDirections.navigateAccountPurchaseHistoryFragment()

    /**
     * navigateErrorStateFragment, navigateRedeemErrorStateFragment and
     * navigateCartRedeemErrorStateFragment forward to three distinct functions; picking the wrong
     * one sends the user to a different action.
     */
    @NonNull
    fun navigateErrorStateFragment(): NavDirections =
        MobileNavigationDirections.navigateErrorStateFragment()

    /**
     * The three campaign instant earn point functions forward separately. Any order between them
     * is up to the caller and is not enforced here.
     */
    @NonNull
    fun navigationCampaignInstantEarnPoint(): NavDirections =
        MobileNavigationDirections.navigationCampaignInstantEarnPoint()

    @NonNull
    fun navigationCampaignInstantEarnPointSuccess(): NavDirections =
        MobileNavigationDirections.navigationCampaignInstantEarnPointSuccess()

    @NonNull
    fun navigationCampaignInstantEarnPointComplete(): NavDirections =
        MobileNavigationDirections.navigationCampaignInstantEarnPointComplete()

    @NonNull
    fun navigateSweepstakesDetailFragment(): NavDirections =
        MobileNavigationDirections.navigateSweepstakesDetailFragment()

    @NonNull
    fun navigateRedeemErrorStateFragment(): NavDirections =
        MobileNavigationDirections.navigateRedeemErrorStateFragment()

    @NonNull
    fun navigateCartRedeemErrorStateFragment(): NavDirections =
        MobileNavigationDirections.navigateCartRedeemErrorStateFragment()

    @NonNull
    fun navigationGPSLanding(): NavDirections = MobileNavigationDirections.navigationGPSLanding()

    @NonNull
    fun navigationFindStore(): NavDirections = MobileNavigationDirections.navigationFindStore()

    @NonNull
    fun navigationZallelorCommercialsFragment(): NavDirections =
        MobileNavigationDirections.navigationZallelorCommercialsFragment()

    /**
     * The question functions at the end forward like the rest, with no arguments.
     */
    @NonNull
    fun navigationZipCodeQuestion(): NavDirections =
        MobileNavigationDirections.navigationZipCodeQuestion()

    @NonNull
    fun navigationBirthDayQuestion(): NavDirections =
        MobileNavigationDirections.navigationBirthDayQuestion()

    @NonNull
    fun navigationAnswerAndEarnQuestionFragment(): NavDirections =
        MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
  }
}
