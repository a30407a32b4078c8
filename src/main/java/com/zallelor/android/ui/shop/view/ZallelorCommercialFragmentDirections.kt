/*
 * Gives this screen a fixed set of navigation actions, each of which forwards to the function of
 * the same name on the shared MobileNavigationDirections object. Every function takes no arguments
 * and returns the NavDirections that object builds, so callers can pass the result straight to a
 * NavController's navigate call. Nothing here holds state, and the functions can be called in any
 * order. If an action is added or renamed on MobileNavigationDirections, the matching function
 * here must change with it, or this file stops compiling.
 */
package com.zallelor.android.ui.shop.view

import androidx.navigation.NavDirections

import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor means no instance can be created. Every entry point is in the companion
 * object and is called on the class name, in the same way as a static method in Java.
 */
class ZallelorCommercialFragmentDirections private constructor() {
  companion object {
    /**
     * Every function below has this same shape: a one-line forward with no checks and no state.
     * The destination, and any arguments stored in the returned object, therefore come entirely
     * from MobileNavigationDirections.
     */
    public fun navigationLoyalty(): NavDirections = MobileNavigationDirections.navigationLoyalty()

    public fun navigationShop(): NavDirections = MobileNavigationDirections.navigationShop()

    public fun navigationAccount(): NavDirections = MobileNavigationDirections.navigationAccount()

    public fun navigationStore(): NavDirections = MobileNavigationDirections.navigationStore()

    public fun navigationPdp(): NavDirections = MobileNavigationDirections.navigationPdp()

    /**
     * Bodies that wrap onto a second line differ only in layout and still forward to the function
     * of the same name.
     */
    public fun navigationShopTheLookFragment(): NavDirections =
        MobileNavigationDirections.navigationShopTheLookFragment()

    public fun navigationPdpReview(): NavDirections = MobileNavigationDirections.navigationPdpReview()

    public fun navigationPlp(): NavDirections = MobileNavigationDirections.navigationPlp()

    public fun navigationSubCategories(): NavDirections =
        MobileNavigationDirections.navigationSubCategories()

    public fun navigationDiscover(): NavDirections = MobileNavigationDirections.navigationDiscover()

    /**
     * The nav-prefixed functions follow a different naming pattern from the navigation-prefixed
     * ones, but each still forwards only to its own same-named counterpart.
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

    /**
     * navigationAskQuestion and the navigateAskQuestion function below call two separate functions
     * on the shared object. Nothing here shows whether they lead to the same destination, so
     * callers must use the exact name they mean.
     */
    public fun navigationAskQuestion(): NavDirections =
        MobileNavigationDirections.navigationAskQuestion()

    public fun navigateAskQuestion(): NavDirections = MobileNavigationDirections.navigateAskQuestion()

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

    public fun actionNavigationInbox(): NavDirections =
        MobileNavigationDirections.actionNavigationInbox()

    public fun homeToUserRegistration(): NavDirections =
        MobileNavigationDirections.homeToUserRegistration()

    /**
     * This function and navToOrderConfirmation further down are also two separate forwards.
     * Swapping one for the other changes which action the shared object builds.
     */
    public fun navigateToOrderConfirmation(): NavDirections =
        MobileNavigationDirections.navigateToOrderConfirmation()

    public fun signInMobileFragment(): NavDirections =
        MobileNavigationDirections.signInMobileFragment()

    public fun navToOrderConfirmation(): NavDirections =
        MobileNavigationDirections.navToOrderConfirmation()

    /**
     * navToShop is kept apart from navigationShop above, and each one returns only its own
     * counterpart's directions.
     */
    public fun navToShop(): NavDirections = MobileNavigationDirections.navToShop()

    /**
     * navToInbox, actionNavigationInbox and navigateAccountInboxFragment are three separate
     * actions here. This class adds no link between them.
     */
    public fun navToInbox(): NavDirections = MobileNavigationDirections.navToInbox()

    public fun navToInboxDetails(): NavDirections = MobileNavigationDirections.navToInboxDetails()

    public fun unauthenticatedFragment(): NavDirections =
        MobileNavigationDirections.unauthenticatedFragment()

    public fun navigationRedeemReward(): NavDirections =
        MobileNavigationDirections.navigationRedeemReward()

    public fun navigationRedeemRewardCart(): NavDirections =
        MobileNavigationDirections.navigationRedeemRewardCart()

    /**
     * The redeem confirmation functions from here down to navigationCartRedeemConfirmation each
     * have their own name. None takes a parameter that would pick a variant, so the caller chooses
     * among them by calling the function it needs.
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

    public fun navigateErrorStateFragment(): NavDirections =
        MobileNavigationDirections.navigateErrorStateFragment()

    /**
     * The three campaign instant earn point actions are independent forwards. This class does not
     * enforce calling them in any order.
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

    public fun navigationGPSLanding(): NavDirections =
        MobileNavigationDirections.navigationGPSLanding()

    public fun navigationFindStore(): NavDirections =
        MobileNavigationDirections.navigationFindStore()

    /**
     * Calling this from the screen it names behaves like any other action here, because this
     * object applies no check on the current destination.
     */
    public fun navigationZallelorCommercialsFragment(): NavDirections =
        MobileNavigationDirections.navigationZallelorCommercialsFragment()

    public fun navigationZipCodeQuestion(): NavDirections =
        MobileNavigationDirections.navigationZipCodeQuestion()

    public fun navigationBirthDayQuestion(): NavDirections =
        MobileNavigationDirections.navigationBirthDayQuestion()

    /**
     * The list ends here. An action that exists on MobileNavigationDirections but is not listed
     * above cannot be reached through this class.
     */
    public fun navigationAnswerAndEarnQuestionFragment(): NavDirections =
        MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
  }
}
