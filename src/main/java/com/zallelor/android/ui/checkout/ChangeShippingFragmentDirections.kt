/*
 * Exposes, under the ChangeShippingFragmentDirections name, a set of no-argument functions that
 * each return the NavDirections built by the same-named function of MobileNavigationDirections.
 * The class holds no state and builds nothing itself, so every action id and argument Bundle comes
 * from MobileNavigationDirections. A caller picks a function and passes the result to a
 * NavController, which reads the action id and arguments from the NavDirections value.
 */
package com.zallelor.android.ui.checkout

import androidx.navigation.NavDirections
import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor allows no instances, so every function here is reached through the
 * companion on the class name, as in ChangeShippingFragmentDirections.navigateShippingMethod().
 */
class ChangeShippingFragmentDirections private constructor() {
  /**
   * None of these functions take parameters, so a destination that needs arguments gets only what
   * MobileNavigationDirections puts into the returned value; no extra data can be passed through
   * this class.
   */
  companion object {
    /**
     * Each function forwards in one line, with no checks or branches; renaming or removing one
     * here changes only this entry point, not the MobileNavigationDirections function it calls.
     */
    fun navigationLoyalty(): NavDirections = MobileNavigationDirections.navigationLoyalty()

    fun navigationShop(): NavDirections = MobileNavigationDirections.navigationShop()

    fun navigationAccount(): NavDirections = MobileNavigationDirections.navigationAccount()

    fun navigationStore(): NavDirections = MobileNavigationDirections.navigationStore()

    fun navigationPdp(): NavDirections = MobileNavigationDirections.navigationPdp()

    fun navigationShopTheLookFragment(): NavDirections =
        MobileNavigationDirections.navigationShopTheLookFragment()

    fun navigationPdpReview(): NavDirections = MobileNavigationDirections.navigationPdpReview()

    fun navigationPlp(): NavDirections = MobileNavigationDirections.navigationPlp()

    fun navigationSubCategories(): NavDirections = MobileNavigationDirections.navigationSubCategories()

    fun navigationDiscover(): NavDirections = MobileNavigationDirections.navigationDiscover()

    /**
     * Names starting with navTo, navigate, navigation or action are all forwarded unchanged, so
     * the prefix tells nothing about how the navigation happens; only MobileNavigationDirections
     * decides that.
     */
    fun navToSearch(): NavDirections = MobileNavigationDirections.navToSearch()

    fun navigationCartFragment(): NavDirections = MobileNavigationDirections.navigationCartFragment()

    fun checkOutFragment(): NavDirections = MobileNavigationDirections.checkOutFragment()

    fun navigationEarnPointListFragment(): NavDirections =
        MobileNavigationDirections.navigationEarnPointListFragment()

    fun navigationBenefitFragment(): NavDirections = MobileNavigationDirections.navigationBenefitFragment()

    fun navigationBenefitDetailFragment(): NavDirections = MobileNavigationDirections.navigationBenefitDetailFragment()

    fun navigationFilterFragment(): NavDirections = MobileNavigationDirections.navigationFilterFragment()

    fun navigateAccountWishlistFragment(): NavDirections = MobileNavigationDirections.navigateAccountWishlistFragment()

    fun navigationAskQuestion(): NavDirections = MobileNavigationDirections.navigationAskQuestion()

    /**
     * navigationAskQuestion and navigateAskQuestion call two different MobileNavigationDirections
     * functions; nothing here shows whether they reach the same destination, so keep whichever one
     * the caller already uses.
     */
    fun navigateAskQuestion(): NavDirections = MobileNavigationDirections.navigateAskQuestion()

    fun navigateAfterPayWebView(): NavDirections = MobileNavigationDirections.navigateAfterPayWebView()

    fun navigateStoreDetail(): NavDirections = MobileNavigationDirections.navigateStoreDetail()

    fun navigateAddAddress(): NavDirections = MobileNavigationDirections.navigateAddAddress()

    fun navigateAddPickupAddress(): NavDirections = MobileNavigationDirections.navigateAddPickupAddress()

    fun navigateShippingMethod(): NavDirections = MobileNavigationDirections.navigateShippingMethod()

    /**
     * navigateChangeShipping is listed here too, so calling it from this class requests the same
     * shared action that any other class forwarding to that function would get.
     */
    fun navigateChangeShipping(): NavDirections = MobileNavigationDirections.navigateChangeShipping()

    fun navigateChangePaymentMethod(): NavDirections = MobileNavigationDirections.navigateChangePaymentMethod()

    fun navigateAddPaymentMethodFragment(): NavDirections = MobileNavigationDirections.navigateAddPaymentMethodFragment()

    fun navigateAccountActivityFragment(): NavDirections = MobileNavigationDirections.navigateAccountActivityFragment()

    fun navigateAccountProfileFragment(): NavDirections = MobileNavigationDirections.navigateAccountProfileFragment()

    fun navigateSearchAddressFragment(): NavDirections = MobileNavigationDirections.navigateSearchAddressFragment()

    fun navigateAccountShippingAddressFragment(): NavDirections = MobileNavigationDirections.navigateAccountShippingAddressFragment()

    fun navigateAccountPaymentMethodFragment(): NavDirections = MobileNavigationDirections.navigateAccountPaymentMethodFragment()

    fun navigateAccountInboxFragment(): NavDirections = MobileNavigationDirections.navigateAccountInboxFragment()

    fun navigateAccountPurchaseDetailsFragment(): NavDirections = MobileNavigationDirections.navigateAccountPurchaseDetailsFragment()

    fun navigateMessageDetailFragment(): NavDirections = MobileNavigationDirections.navigateMessageDetailFragment()

    /**
     * navigateAccountInboxFragment, actionNavigationInbox, navToInbox and navToInboxDetails each
     * forward to their own counterpart; choosing among them selects a different
     * MobileNavigationDirections function, not a variant of one action.
     */
    fun actionNavigationInbox(): NavDirections = MobileNavigationDirections.actionNavigationInbox()

    fun homeToUserRegistration(): NavDirections = MobileNavigationDirections.homeToUserRegistration()

    fun navigateToOrderConfirmation(): NavDirections = MobileNavigationDirections.navigateToOrderConfirmation()

    fun signInMobileFragment(): NavDirections = MobileNavigationDirections.signInMobileFragment()

    /**
     * navigateToOrderConfirmation above and navToOrderConfirmation here likewise call two distinct
     * functions, as do navigationShop and navToShop below.
     */
    fun navToOrderConfirmation(): NavDirections = MobileNavigationDirections.navToOrderConfirmation()

    fun navToShop(): NavDirections = MobileNavigationDirections.navToShop()

    fun navToInbox(): NavDirections = MobileNavigationDirections.navToInbox()

    fun navToInboxDetails(): NavDirections = MobileNavigationDirections.navToInboxDetails()

    /**
     * unauthenticatedFragment takes no user or session input, so any condition for showing that
     * destination has to be checked by the caller before it navigates.
     */
    fun unauthenticatedFragment(): NavDirections = MobileNavigationDirections.unauthenticatedFragment()

    /**
     * The redeem group starting here, with its several confirmation variants, keeps one function
     * per MobileNavigationDirections counterpart, so a new variant needs its own forward added
     * here.
     */
    fun navigationRedeemReward(): NavDirections = MobileNavigationDirections.navigationRedeemReward()

    fun navigationRedeemRewardCart(): NavDirections = MobileNavigationDirections.navigationRedeemRewardCart()

    fun navigationRedeemConfirmation(): NavDirections = MobileNavigationDirections.navigationRedeemConfirmation()

    fun navigationRedeemConfirmationDiscover(): NavDirections = MobileNavigationDirections.navigationRedeemConfirmationDiscover()

    fun navigationRedeemConfirmationShop(): NavDirections = MobileNavigationDirections.navigationRedeemConfirmationShop()

    fun navigationRedeemConfirmationPLP(): NavDirections = MobileNavigationDirections.navigationRedeemConfirmationPLP()

    fun navigationRedeemConfirmationPDP(): NavDirections = MobileNavigationDirections.navigationRedeemConfirmationPDP()

    fun navigationCartRedeemConfirmation(): NavDirections = MobileNavigationDirections.navigationCartRedeemConfirmation()

    fun navigationTermsAndCondition(): NavDirections = MobileNavigationDirections.navigationTermsAndCondition()

    fun navigationRewardCertificateDetails(): NavDirections =
        MobileNavigationDirections.navigationRewardCertificateDetails()

    fun navigationMembershipCardDetails(): NavDirections = MobileNavigationDirections.navigationMembershipCardDetails()

    fun navigationBuyGiftCard(): NavDirections = MobileNavigationDirections.navigationBuyGiftCard()

    fun navigateAccountPurchaseHistoryFragment(): NavDirections =
        MobileNavigationDirections.navigateAccountPurchaseHistoryFragment()

    /**
     * Like every other entry, the error-state forwards here and further down take nothing in, so
     * no error detail travels through this class.
     */
    fun navigateErrorStateFragment(): NavDirections = MobileNavigationDirections.navigateErrorStateFragment()

    fun navigationCampaignInstantEarnPoint(): NavDirections =
        MobileNavigationDirections.navigationCampaignInstantEarnPoint()

    fun navigationCampaignInstantEarnPointSuccess(): NavDirections =
        MobileNavigationDirections.navigationCampaignInstantEarnPointSuccess()

    fun navigationCampaignInstantEarnPointComplete(): NavDirections =
        MobileNavigationDirections.navigationCampaignInstantEarnPointComplete()

    fun navigateSweepstakesDetailFragment(): NavDirections = MobileNavigationDirections.navigateSweepstakesDetailFragment()

    fun navigateRedeemErrorStateFragment(): NavDirections = MobileNavigationDirections.navigateRedeemErrorStateFragment()

    fun navigateCartRedeemErrorStateFragment(): NavDirections = MobileNavigationDirections.navigateCartRedeemErrorStateFragment()

    fun navigationGPSLanding(): NavDirections = MobileNavigationDirections.navigationGPSLanding()

    fun navigationFindStore(): NavDirections = MobileNavigationDirections.navigationFindStore()

    fun navigationZallelorCommercialsFragment(): NavDirections =
        MobileNavigationDirections.navigationZallelorCommercialsFragment()

    fun navigationZipCodeQuestion(): NavDirections = MobileNavigationDirections.navigationZipCodeQuestion()

    fun navigationBirthDayQuestion(): NavDirections = MobileNavigationDirections.navigationBirthDayQuestion()

    /**
     * The order of functions in the companion has no effect on behavior; a new forward can go
     * anywhere, as long as its body calls an existing MobileNavigationDirections function that
     * returns NavDirections.
     */
    fun navigationAnswerAndEarnQuestionFragment(): NavDirections =
        MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
  }
}
