/*
 * Gives SubCategoryFragment a set of ready-made navigation actions. Every function in the
 * companion object forwards to the function of the same name on MobileNavigationDirections and
 * returns its NavDirections unchanged. The private constructor leaves the companion as the only
 * entry point, so callers write SubCategoryFragmentDirections.navigationShop() and pass the result
 * to NavController.navigate. None of the functions takes parameters, so the directions carry no
 * arguments of their own. A caller that needs to pass data, as SubCategoryFragment does for
 * search, navigates by action id with a Bundle instead.
 */
package com.zallelor.android.ui.shop.view

import androidx.navigation.NavDirections
import com.zallelor.android.MobileNavigationDirections

class SubCategoryFragmentDirections private constructor() {
  /**
   * Holds no state and only delegates. To expose a new action of MobileNavigationDirections
   * through this class, a matching forwarder has to be added here.
   */
  companion object {
    /**
     * Each forwarder is used as
     * navController.navigate(SubCategoryFragmentDirections.navigationLoyalty()), and the
     * destination comes from the action defined in MobileNavigationDirections.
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

    /**
     * navigationSubCategories is forwarded like the rest; where it leads depends only on the
     * action's definition in MobileNavigationDirections.
     */
    fun navigationSubCategories(): NavDirections =
        MobileNavigationDirections.navigationSubCategories()

    fun navigationDiscover(): NavDirections = MobileNavigationDirections.navigationDiscover()

    /**
     * Returns directions without the Icon_Search entry that SubCategoryFragment puts in its
     * Bundle, so navigating with this result does not pass that flag.
     */
    fun navToSearch(): NavDirections = MobileNavigationDirections.navToSearch()

    fun navigationCartFragment(): NavDirections =
        MobileNavigationDirections.navigationCartFragment()

    /**
     * checkOutFragment has neither a navigation nor a navigate prefix, but it forwards in the same
     * way as the rest.
     */
    fun checkOutFragment(): NavDirections = MobileNavigationDirections.checkOutFragment()

    fun navigationEarnPointListFragment(): NavDirections =
        MobileNavigationDirections.navigationEarnPointListFragment()

    fun navigationBenefitFragment(): NavDirections =
        MobileNavigationDirections.navigationBenefitFragment()

    fun navigationBenefitDetailFragment(): NavDirections =
        MobileNavigationDirections.navigationBenefitDetailFragment()

    fun navigationFilterFragment(): NavDirections = MobileNavigationDirections.navigationFilterFragment()

    fun navigateAccountWishlistFragment(): NavDirections =
        MobileNavigationDirections.navigateAccountWishlistFragment()

    /**
     * navigationAskQuestion and navigateAskQuestion forward to two separately named actions.
     * Nothing here maps one onto the other, so callers must pick the one they mean.
     */
    fun navigationAskQuestion(): NavDirections = MobileNavigationDirections.navigationAskQuestion()

    fun navigateAskQuestion(): NavDirections = MobileNavigationDirections.navigateAskQuestion()

    fun navigateAfterPayWebView(): NavDirections = MobileNavigationDirections.navigateAfterPayWebView()

    fun navigateStoreDetail(): NavDirections = MobileNavigationDirections.navigateStoreDetail()

    /**
     * The address, shipping and payment forwarders that follow take no arguments, so any address
     * or payment data has to reach the destination some other way.
     */
    fun navigateAddAddress(): NavDirections = MobileNavigationDirections.navigateAddAddress()

    fun navigateAddPickupAddress(): NavDirections = MobileNavigationDirections.navigateAddPickupAddress()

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
     * actionNavigationInbox and navToInbox are distinct functions that forward to distinct
     * actions, even though both names mention the inbox.
     */
    fun actionNavigationInbox(): NavDirections = MobileNavigationDirections.actionNavigationInbox()

    fun homeToUserRegistration(): NavDirections = MobileNavigationDirections.homeToUserRegistration()

    /**
     * navigateToOrderConfirmation and navToOrderConfirmation also forward to two different
     * functions of MobileNavigationDirections. Renaming either one there breaks compilation here.
     */
    fun navigateToOrderConfirmation(): NavDirections = MobileNavigationDirections.navigateToOrderConfirmation()

    fun signInMobileFragment(): NavDirections = MobileNavigationDirections.signInMobileFragment()

    fun navToOrderConfirmation(): NavDirections = MobileNavigationDirections.navToOrderConfirmation()

    fun navToShop(): NavDirections = MobileNavigationDirections.navToShop()

    fun navToInbox(): NavDirections = MobileNavigationDirections.navToInbox()

    fun navToInboxDetails(): NavDirections = MobileNavigationDirections.navToInboxDetails()

    fun unauthenticatedFragment(): NavDirections =
        MobileNavigationDirections.unauthenticatedFragment()

    /**
     * The redeem-confirmation forwarders differ only in suffix (Discover, Shop, PLP, PDP, Cart).
     * Each suffix selects a separate action, so the one chosen decides which action runs.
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
     * Error-state forwarding comes in three variants: this one, navigateRedeemErrorStateFragment
     * and navigateCartRedeemErrorStateFragment, each tied to its own action.
     */
    fun navigateErrorStateFragment(): NavDirections =
        MobileNavigationDirections.navigateErrorStateFragment()

    /**
     * The three campaign instant earn point forwarders are separate actions. None takes an amount
     * or identifier, so the directions carry no such values.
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

    /**
     * The remaining forwarders follow the same pattern, with no arguments and no branching. A
     * compile error here after editing MobileNavigationDirections means an action there was
     * renamed or removed.
     */
    fun navigationGPSLanding(): NavDirections =
        MobileNavigationDirections.navigationGPSLanding()

    fun navigationFindStore(): NavDirections =
        MobileNavigationDirections.navigationFindStore()

    fun navigationZallelorCommercialsFragment(): NavDirections =
        MobileNavigationDirections.navigationZallelorCommercialsFragment()

    /**
     * navigationZipCodeQuestion, navigationBirthDayQuestion and
     * navigationAnswerAndEarnQuestionFragment are three separate actions, and none of them accepts
     * an answer value.
     */
    fun navigationZipCodeQuestion(): NavDirections =
        MobileNavigationDirections.navigationZipCodeQuestion()

    fun navigationBirthDayQuestion(): NavDirections =
        MobileNavigationDirections.navigationBirthDayQuestion()

    fun navigationAnswerAndEarnQuestionFragment(): NavDirections =
        MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
  }
}
