/*
 * Gives the review screen its navigation targets. Each target is a companion function with no
 * parameters that returns whatever the same-named function on MobileNavigationDirections returns.
 * The class holds no state. Its constructor is private, so it cannot be instantiated, and callers
 * reach the functions through the class name, for example
 * PDPReviewDirections.navigationPdpReview(). A caller can pass the returned NavDirections to a
 * NavController.
 */
package com.zallelor.android.ui.shop.view

import androidx.navigation.NavDirections
import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class PDPReviewDirections private constructor() {
  companion object {
    /**
     * Every function below forwards directly. Removing or renaming a function on
     * MobileNavigationDirections stops the matching line here from compiling, so the two lists
     * must change together.
     */
    public fun navigationLoyalty(): NavDirections =
        MobileNavigationDirections.navigationLoyalty()

    /**
     * navigationShop and navToShop are separate forwards. Each calls its own counterpart, so
     * editing one leaves the other unchanged.
     */
    public fun navigationShop(): NavDirections = MobileNavigationDirections.navigationShop()

    public fun navigationAccount(): NavDirections =
        MobileNavigationDirections.navigationAccount()

    public fun navigationStore(): NavDirections =
        MobileNavigationDirections.navigationStore()

    public fun navigationPdp(): NavDirections = MobileNavigationDirections.navigationPdp()

    public fun navigationShopTheLookFragment(): NavDirections =
        MobileNavigationDirections.navigationShopTheLookFragment()

    /**
     * Like the rest, this adds no arguments of its own. The returned object carries only what
     * MobileNavigationDirections.navigationPdpReview puts into it.
     */
    public fun navigationPdpReview(): NavDirections =
        MobileNavigationDirections.navigationPdpReview()

    public fun navigationPlp(): NavDirections = MobileNavigationDirections.navigationPlp()

    public fun navigationSubCategories(): NavDirections =
        MobileNavigationDirections.navigationSubCategories()

    public fun navigationDiscover(): NavDirections =
        MobileNavigationDirections.navigationDiscover()

    public fun navToSearch(): NavDirections = MobileNavigationDirections.navToSearch()

    public fun navigationCartFragment(): NavDirections =
        MobileNavigationDirections.navigationCartFragment()

    public fun checkOutFragment(): NavDirections =
        MobileNavigationDirections.checkOutFragment()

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
     * navigationAskQuestion and navigateAskQuestion call two different functions on
     * MobileNavigationDirections, so neither can stand in for the other.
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

    public fun actionNavigationInbox(): NavDirections =
        MobileNavigationDirections.actionNavigationInbox()

    public fun homeToUserRegistration(): NavDirections =
        MobileNavigationDirections.homeToUserRegistration()

    /**
     * navigateToOrderConfirmation and navToOrderConfirmation also forward to two distinct
     * counterparts.
     */
    public fun navigateToOrderConfirmation(): NavDirections =
        MobileNavigationDirections.navigateToOrderConfirmation()

    public fun signInMobileFragment(): NavDirections =
        MobileNavigationDirections.signInMobileFragment()

    public fun navToOrderConfirmation(): NavDirections =
        MobileNavigationDirections.navToOrderConfirmation()

    public fun navToShop(): NavDirections = MobileNavigationDirections.navToShop()

    /**
     * navToInbox, navToInboxDetails, actionNavigationInbox and navigateAccountInboxFragment are
     * four separate forwards, each to its own function.
     */
    public fun navToInbox(): NavDirections = MobileNavigationDirections.navToInbox()

    public fun navToInboxDetails(): NavDirections =
        MobileNavigationDirections.navToInboxDetails()

    public fun unauthenticatedFragment(): NavDirections =
        MobileNavigationDirections.unauthenticatedFragment()

    /**
     * Each redeem-named function below forwards one-to-one. None shares code with another here, so
     * a caller must pick the exact name it needs.
     */
    public fun navigationRedeemReward(): NavDirections =
        MobileNavigationDirections.navigationRedeemReward()

    public fun navigationRedeemRewardCart(): NavDirections =
        MobileNavigationDirections.navigationRedeemRewardCart()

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

    public fun navigateErrorStateFragment(): NavDirections =
        MobileNavigationDirections.navigateErrorStateFragment()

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
     * This is the last forward. New global targets added to MobileNavigationDirections appear here
     * only if a matching function is written.
     */
    public fun navigationAnswerAndEarnQuestionFragment(): NavDirections =
        MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
  }
}
