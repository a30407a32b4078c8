/*
 * Supplies the navigation actions available from the edit-profile screen by forwarding each call
 * to the function of the same name in MobileNavigationDirections. Every function takes no
 * arguments and returns the NavDirections value that MobileNavigationDirections builds, which is
 * the type a NavController navigate call accepts. No state is kept and no call depends on another,
 * so the functions can be used in any order and as often as needed. Adding a destination here
 * means adding a forwarding function whose target already exists in MobileNavigationDirections.
 */
package com.zallelor.android.ui.account

import androidx.navigation.NavDirections
import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor prevents instances, so the class serves only as a namespace for its
 * companion functions.
 */
public class AccountEditProfileFragmentDirections private constructor() {
  /**
   * Companion members are called on the class name, as in
   * AccountEditProfileFragmentDirections.navigationShop(), with no object to create.
   */
  public companion object {
    /**
     * Every function below has the same shape: no parameters, one delegated call, and no checks or
     * defaults of its own. Any change to arguments or destinations therefore happens in
     * MobileNavigationDirections and shows up here unchanged.
     */
    public fun navigationLoyalty(): NavDirections = MobileNavigationDirections.navigationLoyalty()

    /**
     * navigationShop and navToShop, further down, forward to two different functions of
     * MobileNavigationDirections, so nothing here makes them the same action.
     */
    public fun navigationShop(): NavDirections = MobileNavigationDirections.navigationShop()

    public fun navigationAccount(): NavDirections =
        MobileNavigationDirections.navigationAccount()

    public fun navigationStore(): NavDirections = MobileNavigationDirections.navigationStore()

    public fun navigationPdp(): NavDirections = MobileNavigationDirections.navigationPdp()

    public fun navigationShopTheLookFragment(): NavDirections =
        MobileNavigationDirections.navigationShopTheLookFragment()

    public fun navigationPdpReview(): NavDirections =
        MobileNavigationDirections.navigationPdpReview()

    public fun navigationPlp(): NavDirections = MobileNavigationDirections.navigationPlp()

    public fun navigationSubCategories(): NavDirections =
        MobileNavigationDirections.navigationSubCategories()

    public fun navigationDiscover(): NavDirections =
        MobileNavigationDirections.navigationDiscover()

    /**
     * The prefixes (navigation, navigate, nav, action) match the names in
     * MobileNavigationDirections exactly, so each forward resolves to the function it is named
     * after.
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
     * navigationAskQuestion and navigateAskQuestion differ by one word and call separate
     * functions. Either one compiles, so only its target in MobileNavigationDirections shows which
     * destination it opens.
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

    /**
     * actionNavigationInbox, navToInbox and navToInboxDetails are three separate forwards, so
     * inbox actions appear under more than one name, like the shop pair.
     */
    public fun actionNavigationInbox(): NavDirections =
        MobileNavigationDirections.actionNavigationInbox()

    public fun homeToUserRegistration(): NavDirections =
        MobileNavigationDirections.homeToUserRegistration()

    /**
     * navigateToOrderConfirmation here and navToOrderConfirmation below likewise call two distinct
     * functions.
     */
    public fun navigateToOrderConfirmation(): NavDirections =
        MobileNavigationDirections.navigateToOrderConfirmation()

    public fun signInMobileFragment(): NavDirections =
        MobileNavigationDirections.signInMobileFragment()

    public fun navToOrderConfirmation(): NavDirections =
        MobileNavigationDirections.navToOrderConfirmation()

    public fun navToShop(): NavDirections = MobileNavigationDirections.navToShop()

    public fun navToInbox(): NavDirections = MobileNavigationDirections.navToInbox()

    public fun navToInboxDetails(): NavDirections = MobileNavigationDirections.navToInboxDetails()

    /**
     * unauthenticatedFragment, signInMobileFragment and checkOutFragment are named after
     * destinations rather than actions. They are still plain forwards like the rest and return a
     * NavDirections in the same way.
     */
    public fun unauthenticatedFragment(): NavDirections =
        MobileNavigationDirections.unauthenticatedFragment()

    /**
     * The redeem-confirmation functions that follow differ only by suffix (Discover, Shop, PLP,
     * PDP, Cart). Each maps one-to-one to its own MobileNavigationDirections function.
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

    /**
     * navigateErrorStateFragment, navigateRedeemErrorStateFragment and
     * navigateCartRedeemErrorStateFragment are three separate targets, one forward for each error
     * flow rather than a shared one.
     */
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
     * The companion has no other members, so removing an action from MobileNavigationDirections
     * breaks compilation of exactly the function here that calls it.
     */
    public fun navigationAnswerAndEarnQuestionFragment(): NavDirections =
        MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
  }
}
