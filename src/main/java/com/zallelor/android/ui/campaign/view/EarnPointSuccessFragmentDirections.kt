/*
 * Forwards each navigation action to the function of the same name on MobileNavigationDirections,
 * so code on this screen can reach the shared actions through this class. The private constructor
 * blocks instances, so only the companion functions are used. Every function takes no arguments.
 * Its return type is inferred from the forwarded call, so it follows any change there. A new route
 * needs a matching member on MobileNavigationDirections first, or this file will not compile.
 */
package com.zallelor.android.ui.campaign.view

import com.zallelor.android.MobileNavigationDirections

class EarnPointSuccessFragmentDirections private constructor() {
  companion object {
    /**
     * Example: EarnPointSuccessFragmentDirections.navigationLoyalty() yields exactly what
     * MobileNavigationDirections.navigationLoyalty() returns, with nothing added or changed on the
     * way.
     */
    fun navigationLoyalty() = MobileNavigationDirections.navigationLoyalty()

    fun navigationShop() = MobileNavigationDirections.navigationShop()

    fun navigationAccount() = MobileNavigationDirections.navigationAccount()

    fun navigationStore() = MobileNavigationDirections.navigationStore()

    fun navigationPdp() = MobileNavigationDirections.navigationPdp()

    fun navigationShopTheLookFragment() =
        MobileNavigationDirections.navigationShopTheLookFragment()

    /**
     * navigationPdp and navigationPdpReview forward to two separate members, so each keeps its own
     * target.
     */
    fun navigationPdpReview() = MobileNavigationDirections.navigationPdpReview()

    fun navigationPlp() = MobileNavigationDirections.navigationPlp()

    fun navigationSubCategories() = MobileNavigationDirections.navigationSubCategories()

    fun navigationDiscover() = MobileNavigationDirections.navigationDiscover()

    /**
     * navToSearch keeps the shorter nav prefix because each wrapper name must match its target
     * member exactly.
     */
    fun navToSearch() = MobileNavigationDirections.navToSearch()

    fun navigationCartFragment() = MobileNavigationDirections.navigationCartFragment()

    fun checkOutFragment() = MobileNavigationDirections.checkOutFragment()

    fun navigationEarnPointListFragment() =
        MobileNavigationDirections.navigationEarnPointListFragment()

    fun navigationBenefitFragment() = MobileNavigationDirections.navigationBenefitFragment()

    fun navigationBenefitDetailFragment() =
        MobileNavigationDirections.navigationBenefitDetailFragment()

    fun navigationFilterFragment() = MobileNavigationDirections.navigationFilterFragment()

    fun navigateAccountWishlistFragment() =
        MobileNavigationDirections.navigateAccountWishlistFragment()

    fun navigationAskQuestion() = MobileNavigationDirections.navigationAskQuestion()

    /**
     * navigationAskQuestion and navigateAskQuestion differ only in prefix and forward to two
     * distinct members, so pick by the member that is wanted.
     */
    fun navigateAskQuestion() = MobileNavigationDirections.navigateAskQuestion()

    fun navigateAfterPayWebView() = MobileNavigationDirections.navigateAfterPayWebView()

    fun navigateStoreDetail() = MobileNavigationDirections.navigateStoreDetail()

    fun navigateAddAddress() = MobileNavigationDirections.navigateAddAddress()

    fun navigateAddPickupAddress() = MobileNavigationDirections.navigateAddPickupAddress()

    fun navigateShippingMethod() = MobileNavigationDirections.navigateShippingMethod()

    fun navigateChangeShipping() = MobileNavigationDirections.navigateChangeShipping()

    fun navigateChangePaymentMethod() = MobileNavigationDirections.navigateChangePaymentMethod()

    fun navigateAddPaymentMethodFragment() =
        MobileNavigationDirections.navigateAddPaymentMethodFragment()

    fun navigateAccountActivityFragment() =
        MobileNavigationDirections.navigateAccountActivityFragment()

    fun navigateAccountProfileFragment() =
        MobileNavigationDirections.navigateAccountProfileFragment()

    fun navigateSearchAddressFragment() =
        MobileNavigationDirections.navigateSearchAddressFragment()

    fun navigateAccountShippingAddressFragment() =
        MobileNavigationDirections.navigateAccountShippingAddressFragment()

    fun navigateAccountPaymentMethodFragment() =
        MobileNavigationDirections.navigateAccountPaymentMethodFragment()

    fun navigateAccountInboxFragment() =
        MobileNavigationDirections.navigateAccountInboxFragment()

    fun navigateAccountPurchaseDetailsFragment() =
        MobileNavigationDirections.navigateAccountPurchaseDetailsFragment()

    fun navigateMessageDetailFragment() =
        MobileNavigationDirections.navigateMessageDetailFragment()

    fun actionNavigationInbox() = MobileNavigationDirections.actionNavigationInbox()

    fun homeToUserRegistration() = MobileNavigationDirections.homeToUserRegistration()

    /**
     * navigateToOrderConfirmation and navToOrderConfirmation below are two separate forwards;
     * renaming either one breaks callers that use that exact name.
     */
    fun navigateToOrderConfirmation() = MobileNavigationDirections.navigateToOrderConfirmation()

    fun signInMobileFragment() = MobileNavigationDirections.signInMobileFragment()

    fun navToOrderConfirmation() = MobileNavigationDirections.navToOrderConfirmation()

    /**
     * navToShop is a separate forward from navigationShop above and resolves to its own member.
     */
    fun navToShop() = MobileNavigationDirections.navToShop()

    /**
     * navToInbox, navToInboxDetails and actionNavigationInbox each map to their own member, so all
     * three must stay in step with MobileNavigationDirections.
     */
    fun navToInbox() = MobileNavigationDirections.navToInbox()

    fun navToInboxDetails() = MobileNavigationDirections.navToInboxDetails()

    fun unauthenticatedFragment() = MobileNavigationDirections.unauthenticatedFragment()

    fun navigationRedeemReward() = MobileNavigationDirections.navigationRedeemReward()

    fun navigationRedeemRewardCart() = MobileNavigationDirections.navigationRedeemRewardCart()

    /**
     * This starts a group of six redeem-confirmation forwards: a plain one, four with the suffixes
     * Discover, Shop, PLP and PDP, and navigationCartRedeemConfirmation. Each one resolves to a
     * different member.
     */
    fun navigationRedeemConfirmation() = MobileNavigationDirections.navigationRedeemConfirmation()

    fun navigationRedeemConfirmationDiscover() =
        MobileNavigationDirections.navigationRedeemConfirmationDiscover()

    fun navigationRedeemConfirmationShop() =
        MobileNavigationDirections.navigationRedeemConfirmationShop()

    fun navigationRedeemConfirmationPLP() =
        MobileNavigationDirections.navigationRedeemConfirmationPLP()

    fun navigationRedeemConfirmationPDP() =
        MobileNavigationDirections.navigationRedeemConfirmationPDP()

    fun navigationCartRedeemConfirmation() =
        MobileNavigationDirections.navigationCartRedeemConfirmation()

    fun navigationTermsAndCondition() = MobileNavigationDirections.navigationTermsAndCondition()

    fun navigationRewardCertificateDetails() =
        MobileNavigationDirections.navigationRewardCertificateDetails()

    fun navigationMembershipCardDetails() =
        MobileNavigationDirections.navigationMembershipCardDetails()

    fun navigationBuyGiftCard() = MobileNavigationDirections.navigationBuyGiftCard()

    fun navigateAccountPurchaseHistoryFragment() =
        MobileNavigationDirections.navigateAccountPurchaseHistoryFragment()

    fun navigateErrorStateFragment() = MobileNavigationDirections.navigateErrorStateFragment()

    /**
     * The three campaign instant earn point forwards (the base action, Success and Complete) are
     * kept together and each calls its own member.
     */
    fun navigationCampaignInstantEarnPoint() =
        MobileNavigationDirections.navigationCampaignInstantEarnPoint()

    fun navigationCampaignInstantEarnPointSuccess() =
        MobileNavigationDirections.navigationCampaignInstantEarnPointSuccess()

    fun navigationCampaignInstantEarnPointComplete() =
        MobileNavigationDirections.navigationCampaignInstantEarnPointComplete()

    fun navigateSweepstakesDetailFragment() =
        MobileNavigationDirections.navigateSweepstakesDetailFragment()

    /**
     * navigateErrorStateFragment, navigateRedeemErrorStateFragment and
     * navigateCartRedeemErrorStateFragment are three distinct forwards, so an error route must be
     * picked by exact name.
     */
    fun navigateRedeemErrorStateFragment() =
        MobileNavigationDirections.navigateRedeemErrorStateFragment()

    fun navigateCartRedeemErrorStateFragment() =
        MobileNavigationDirections.navigateCartRedeemErrorStateFragment()

    fun navigationGPSLanding() = MobileNavigationDirections.navigationGPSLanding()

    fun navigationFindStore() = MobileNavigationDirections.navigationFindStore()

    fun navigationZallelorCommercialsFragment() =
        MobileNavigationDirections.navigationZallelorCommercialsFragment()

    /**
     * The zip code and birthday question forwards sit next to
     * navigationAnswerAndEarnQuestionFragment. Like every entry here, they pass nothing through
     * and only return the result of the call.
     */
    fun navigationZipCodeQuestion() = MobileNavigationDirections.navigationZipCodeQuestion()

    fun navigationBirthDayQuestion() = MobileNavigationDirections.navigationBirthDayQuestion()

    /**
     * This is the last forward. Any removal from MobileNavigationDirections must be mirrored here,
     * or the build fails at the matching line.
     */
    fun navigationAnswerAndEarnQuestionFragment() =
        MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
  }
}
