/*
 * Gives this screen static functions that each return the NavDirections from the same-named member
 * of MobileNavigationDirections, passing no arguments and adding nothing. Callers use them as
 * AskQuestionWebFragmentDirections.navigationShop() and navigate with the result. The private
 * constructor and companion object mean no instance is made, and any change to an action's id or
 * arguments has to be made in MobileNavigationDirections, since these functions only forward.
 */
package com.zallelor.android.ui.shop.view

import androidx.navigation.NavDirections
import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor blocks instantiation; every member lives in the companion object.
 */
class AskQuestionWebFragmentDirections private constructor() {
  companion object {
    /**
     * Each function calls its MobileNavigationDirections member on every use and returns that
     * object unchanged, with no caching or extra arguments.
     */
    fun navigationLoyalty(): NavDirections = MobileNavigationDirections.navigationLoyalty()

    fun navigationShop(): NavDirections = MobileNavigationDirections.navigationShop()

    fun navigationAccount(): NavDirections = MobileNavigationDirections.navigationAccount()

    fun navigationStore(): NavDirections = MobileNavigationDirections.navigationStore()

    /**
     * Passes nothing to navigationPdp, so the direction carries only what that call builds by
     * itself.
     */
    fun navigationPdp(): NavDirections = MobileNavigationDirections.navigationPdp()

    fun navigationShopTheLookFragment(): NavDirections =
        MobileNavigationDirections.navigationShopTheLookFragment()

    /**
     * Forwards to a different member than navigationPdp, so the two are not interchangeable
     * despite the shared prefix.
     */
    fun navigationPdpReview(): NavDirections = MobileNavigationDirections.navigationPdpReview()

    fun navigationPlp(): NavDirections = MobileNavigationDirections.navigationPlp()

    fun navigationSubCategories(): NavDirections =
        MobileNavigationDirections.navigationSubCategories()

    fun navigationDiscover(): NavDirections = MobileNavigationDirections.navigationDiscover()

    fun navToSearch(): NavDirections = MobileNavigationDirections.navToSearch()

    fun navigationCartFragment(): NavDirections = MobileNavigationDirections.navigationCartFragment()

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
     * navigationAskQuestion and navigateAskQuestion forward to two different members; picking one
     * for the other selects a different action even though the names differ by a single word.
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

    fun actionNavigationInbox(): NavDirections = MobileNavigationDirections.actionNavigationInbox()

    fun homeToUserRegistration(): NavDirections = MobileNavigationDirections.homeToUserRegistration()

    /**
     * Distinct from navToOrderConfirmation, which forwards to its own member of
     * MobileNavigationDirections.
     */
    fun navigateToOrderConfirmation(): NavDirections =
        MobileNavigationDirections.navigateToOrderConfirmation()

    fun signInMobileFragment(): NavDirections = MobileNavigationDirections.signInMobileFragment()

    fun navToOrderConfirmation(): NavDirections = MobileNavigationDirections.navToOrderConfirmation()

    /**
     * Forwards to navToShop, not navigationShop, so it may resolve to a different action than
     * navigationShop above.
     */
    fun navToShop(): NavDirections = MobileNavigationDirections.navToShop()

    /**
     * navToInbox, actionNavigationInbox and navigateAccountInboxFragment each forward to separate
     * members, so choosing among them selects different actions.
     */
    fun navToInbox(): NavDirections = MobileNavigationDirections.navToInbox()

    fun navToInboxDetails(): NavDirections = MobileNavigationDirections.navToInboxDetails()

    fun unauthenticatedFragment(): NavDirections = MobileNavigationDirections.unauthenticatedFragment()

    fun navigationRedeemReward(): NavDirections = MobileNavigationDirections.navigationRedeemReward()

    fun navigationRedeemRewardCart(): NavDirections =
        MobileNavigationDirections.navigationRedeemRewardCart()

    /**
     * The five functions from here through navigationCartRedeemConfirmation each forward to a
     * distinct member; the suffix decides which action is returned.
     */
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
     * Separate from navigateRedeemErrorStateFragment and navigateCartRedeemErrorStateFragment,
     * which forward to their own members.
     */
    fun navigateErrorStateFragment(): NavDirections =
        MobileNavigationDirections.navigateErrorStateFragment()

    /**
     * These three campaign functions forward to three separate members, one per suffix.
     */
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

    /**
     * The three question functions from here down each forward to their own member and take no
     * arguments.
     */
    fun navigationZipCodeQuestion(): NavDirections =
        MobileNavigationDirections.navigationZipCodeQuestion()

    fun navigationBirthDayQuestion(): NavDirections =
        MobileNavigationDirections.navigationBirthDayQuestion()

    fun navigationAnswerAndEarnQuestionFragment(): NavDirections =
        MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
  }
}
