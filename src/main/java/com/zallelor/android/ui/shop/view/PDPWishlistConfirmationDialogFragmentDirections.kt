/*
 * Exposes a set of navigation actions as companion-object functions, and each one builds its
 * NavDirections by calling the MobileNavigationDirections function of the same name. This lets
 * code holding only this class reach those actions. No state is kept and no arguments are passed,
 * and every result comes straight from MobileNavigationDirections.
 */
package com.zallelor.android.ui.shop.view

import androidx.navigation.NavDirections
import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor leaves the companion object as the only entry point, so these functions
 * are called on the class name and no instance is created.
 */
class PDPWishlistConfirmationDialogFragmentDirections private constructor() {
  companion object {
    /**
     * Each forwarder takes no arguments and returns the NavDirections built by the
     * MobileNavigationDirections function of the same name, so the destination and any default
     * arguments are decided there, not here.
     */
    fun navigationLoyalty(): NavDirections = MobileNavigationDirections.navigationLoyalty()

    /**
     * Renaming or removing a function in MobileNavigationDirections stops this file from
     * compiling, so the two must change together.
     */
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
     * navigationAskQuestion and navigateAskQuestion, on the next function, are distinct forwarders
     * to two separate MobileNavigationDirections functions, and which one a caller picks decides
     * which action object it gets.
     */
    fun navigationAskQuestion(): NavDirections =
        MobileNavigationDirections.navigationAskQuestion()

    fun navigateAskQuestion(): NavDirections = MobileNavigationDirections.navigateAskQuestion()

    fun navigateAfterPayWebView(): NavDirections = MobileNavigationDirections.navigateAfterPayWebView()

    fun navigateStoreDetail(): NavDirections = MobileNavigationDirections.navigateStoreDetail()

    fun navigateAddAddress(): NavDirections = MobileNavigationDirections.navigateAddAddress()

    fun navigateAddPickupAddress(): NavDirections =
        MobileNavigationDirections.navigateAddPickupAddress()

    fun navigateShippingMethod(): NavDirections =
        MobileNavigationDirections.navigateShippingMethod()

    fun navigateChangeShipping(): NavDirections =
        MobileNavigationDirections.navigateChangeShipping()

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
     * actionNavigationInbox, navToInbox and navToInboxDetails each map to their own
     * MobileNavigationDirections function, so similar names here do not mean the same action.
     */
    fun actionNavigationInbox(): NavDirections = MobileNavigationDirections.actionNavigationInbox()

    fun homeToUserRegistration(): NavDirections = MobileNavigationDirections.homeToUserRegistration()

    /**
     * navigateToOrderConfirmation here and navToOrderConfirmation further down are separate
     * forwarders, so switching a caller from one to the other changes the action it receives.
     */
    fun navigateToOrderConfirmation(): NavDirections =
        MobileNavigationDirections.navigateToOrderConfirmation()

    fun signInMobileFragment(): NavDirections =
        MobileNavigationDirections.signInMobileFragment()

    fun navToOrderConfirmation(): NavDirections =
        MobileNavigationDirections.navToOrderConfirmation()

    /**
     * navToShop is independent of navigationShop near the top, and each forwards to its own
     * function of the same name.
     */
    fun navToShop(): NavDirections = MobileNavigationDirections.navToShop()

    fun navToInbox(): NavDirections = MobileNavigationDirections.navToInbox()

    fun navToInboxDetails(): NavDirections = MobileNavigationDirections.navToInboxDetails()

    fun unauthenticatedFragment(): NavDirections = MobileNavigationDirections.unauthenticatedFragment()

    fun navigationRedeemReward(): NavDirections = MobileNavigationDirections.navigationRedeemReward()

    /**
     * The redeem functions from here through navigationCartRedeemConfirmation are one-to-one
     * forwarders, one per suffix, and none of them chooses between destinations at run time.
     */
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

    fun navigationBuyGiftCard(): NavDirections =
        MobileNavigationDirections.navigationBuyGiftCard()

    fun navigateAccountPurchaseHistoryFragment(): NavDirections =
        MobileNavigationDirections.navigateAccountPurchaseHistoryFragment()

    /**
     * navigateErrorStateFragment, navigateRedeemErrorStateFragment and
     * navigateCartRedeemErrorStateFragment are separate forwarders, so each call site picks its
     * own.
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

    fun navigationGPSLanding(): NavDirections =
        MobileNavigationDirections.navigationGPSLanding()

    fun navigationFindStore(): NavDirections =
        MobileNavigationDirections.navigationFindStore()

    fun navigationZallelorCommercialsFragment(): NavDirections =
        MobileNavigationDirections.navigationZallelorCommercialsFragment()

    fun navigationZipCodeQuestion(): NavDirections =
        MobileNavigationDirections.navigationZipCodeQuestion()

    fun navigationBirthDayQuestion(): NavDirections =
        MobileNavigationDirections.navigationBirthDayQuestion()

    /**
     * The last forwarder follows the same pattern. A new action added to
     * MobileNavigationDirections can be reached through this class only once a matching function
     * is written here.
     */
    fun navigationAnswerAndEarnQuestionFragment(): NavDirections =
        MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
  }
}
