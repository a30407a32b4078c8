/*
 * Exposes a fixed set of navigation shortcuts for the account screen, each returning a
 * NavDirections object. Every function takes no arguments and hands back, unchanged, the value
 * from the MobileNavigationDirections function of the same name. Callers reach them through the
 * companion object and pass the result to a NavController. No state is kept here, so calls may
 * come in any order and any number of times.
 */
package com.zallelor.android.ui.account

import androidx.navigation.NavDirections

import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor means no instance can exist, so the functions are only reachable as
 * AccountFragmentDirections.name().
 */
class AccountFragmentDirections private constructor() {
  /**
   * Each member is a single expression, so the result is whatever MobileNavigationDirections
   * produces at call time; nothing is cached.
   */
  companion object {
    /**
     * No function here takes a parameter, so no per-destination value can pass through this class;
     * callers that need one must supply it another way.
     */
    fun navigationLoyalty(): NavDirections = MobileNavigationDirections.navigationLoyalty()

    fun navigationShop(): NavDirections = MobileNavigationDirections.navigationShop()

    fun navigationAccount(): NavDirections = MobileNavigationDirections.navigationAccount()

    fun navigationStore(): NavDirections = MobileNavigationDirections.navigationStore()

    fun navigationPdp(): NavDirections = MobileNavigationDirections.navigationPdp()

    /**
     * These wrappers only forward the call, so a changed or renamed destination must change here
     * and in MobileNavigationDirections together.
     */
    fun navigationShopTheLookFragment(): NavDirections =
        MobileNavigationDirections.navigationShopTheLookFragment()

    fun navigationPdpReview(): NavDirections = MobileNavigationDirections.navigationPdpReview()

    fun navigationPlp(): NavDirections = MobileNavigationDirections.navigationPlp()

    fun navigationSubCategories(): NavDirections =
        MobileNavigationDirections.navigationSubCategories()

    fun navigationDiscover(): NavDirections = MobileNavigationDirections.navigationDiscover()

    /**
     * Several targets have two wrappers with similar names, such as navigationShop and navToShop.
     * Each forwards to a different MobileNavigationDirections function, so one cannot be swapped
     * for the other without checking what each returns.
     */
    fun navToSearch(): NavDirections = MobileNavigationDirections.navToSearch()

    fun navigationCartFragment(): NavDirections = MobileNavigationDirections.navigationCartFragment()

    /**
     * Like every entry here, this only builds the directions; nothing navigates until the caller
     * hands the result to a NavController.
     */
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
     * This and navigateAskQuestion below forward to two separate functions despite their
     * near-identical names.
     */
    fun navigationAskQuestion(): NavDirections = MobileNavigationDirections.navigationAskQuestion()

    fun navigateAskQuestion(): NavDirections = MobileNavigationDirections.navigateAskQuestion()

    fun navigateAfterPayWebView(): NavDirections =
        MobileNavigationDirections.navigateAfterPayWebView()

    fun navigateStoreDetail(): NavDirections = MobileNavigationDirections.navigateStoreDetail()

    fun navigateAddAddress(): NavDirections = MobileNavigationDirections.navigateAddAddress()

    fun navigateAddPickupAddress(): NavDirections =
        MobileNavigationDirections.navigateAddPickupAddress()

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
     * This, navToInbox and navToInboxDetails each forward to a different
     * MobileNavigationDirections function, so pick the one whose target is actually wanted.
     */
    fun actionNavigationInbox(): NavDirections = MobileNavigationDirections.actionNavigationInbox()

    /**
     * The same forwarding pattern holds for every entry, so a new destination needs only one more
     * one-line function delegating to its MobileNavigationDirections counterpart.
     */
    fun homeToUserRegistration(): NavDirections = MobileNavigationDirections.homeToUserRegistration()

    fun navigateToOrderConfirmation(): NavDirections =
        MobileNavigationDirections.navigateToOrderConfirmation()

    fun signInMobileFragment(): NavDirections = MobileNavigationDirections.signInMobileFragment()

    /**
     * This and navigateToOrderConfirmation above forward to distinct functions, so the two names
     * are not interchangeable.
     */
    fun navToOrderConfirmation(): NavDirections = MobileNavigationDirections.navToOrderConfirmation()

    fun navToShop(): NavDirections = MobileNavigationDirections.navToShop()

    fun navToInbox(): NavDirections = MobileNavigationDirections.navToInbox()

    fun navToInboxDetails(): NavDirections = MobileNavigationDirections.navToInboxDetails()

    fun unauthenticatedFragment(): NavDirections = MobileNavigationDirections.unauthenticatedFragment()

    /**
     * The redeem group below is a run of separate wrappers, one for each
     * MobileNavigationDirections function; none shares or reuses another's result.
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
     * This and the two redeem error-state wrappers further down each forward to their own
     * function, so each error route is chosen by name alone.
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

    fun navigationGPSLanding(): NavDirections = MobileNavigationDirections.navigationGPSLanding()

    fun navigationFindStore(): NavDirections = MobileNavigationDirections.navigationFindStore()

    fun navigationZallelorCommercialsFragment(): NavDirections =
        MobileNavigationDirections.navigationZallelorCommercialsFragment()

    fun navigationZipCodeQuestion(): NavDirections = MobileNavigationDirections.navigationZipCodeQuestion()

    fun navigationBirthDayQuestion(): NavDirections =
        MobileNavigationDirections.navigationBirthDayQuestion()

    /**
     * Last of the forwarding wrappers; the companion holds nothing else, so the class's whole
     * public surface is this list of functions.
     */
    fun navigationAnswerAndEarnQuestionFragment(): NavDirections =
        MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
  }
}
