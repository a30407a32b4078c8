/*
 * Lets the gift-card balance dialog reach the app's shared navigation actions by forwarding each
 * call to the function of the same name in MobileNavigationDirections. Each function returns a
 * NavDirections that the caller hands to a NavController, and the destination, any back-stack
 * handling and any arguments are all defined by that shared class. The set of names matches
 * CartFragmentDirections, so both hosts can navigate in the same way. No fields exist, so there is
 * nothing to initialise and no call order to respect.
 */
package com.zallelor.android.ui.cart

import androidx.navigation.NavDirections

import com.zallelor.android.MobileNavigationDirections

/**
 * With the constructor private, this class is never instantiated, and callers use the companion
 * functions through the class name.
 */
class GiftCardBalanceDialogDirections private constructor() {
  /**
   * None of these functions accepts a parameter, so the dialog cannot pass a card number, balance
   * or any other value through these actions as they stand.
   */
  companion object {
    fun navigationLoyalty(): NavDirections =
        MobileNavigationDirections.navigationLoyalty()

    /**
     * Both navigationShop and navToShop, later in the list, lead to shop-related actions but
     * forward to separate functions. Choosing between them picks the shared action, not just a
     * name.
     */
    fun navigationShop(): NavDirections = MobileNavigationDirections.navigationShop()

    fun navigationAccount(): NavDirections =
        MobileNavigationDirections.navigationAccount()

    fun navigationStore(): NavDirections =
        MobileNavigationDirections.navigationStore()

    fun navigationPdp(): NavDirections = MobileNavigationDirections.navigationPdp()

    fun navigationShopTheLookFragment(): NavDirections =
        MobileNavigationDirections.navigationShopTheLookFragment()

    fun navigationPdpReview(): NavDirections =
        MobileNavigationDirections.navigationPdpReview()

    fun navigationPlp(): NavDirections = MobileNavigationDirections.navigationPlp()

    fun navigationSubCategories(): NavDirections =
        MobileNavigationDirections.navigationSubCategories()

    fun navigationDiscover(): NavDirections =
        MobileNavigationDirections.navigationDiscover()

    fun navToSearch(): NavDirections = MobileNavigationDirections.navToSearch()

    /**
     * Forwarding to the cart action lets the dialog lead back into the cart flow. How the dialog
     * itself is removed from the back stack depends on that action's definition.
     */
    fun navigationCartFragment(): NavDirections =
        MobileNavigationDirections.navigationCartFragment()

    /**
     * Checkout, shipping, address and payment delegates all forward unchanged, so changing the
     * checkout route only requires editing MobileNavigationDirections.
     */
    fun checkOutFragment(): NavDirections =
        MobileNavigationDirections.checkOutFragment()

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

    fun navigationAskQuestion(): NavDirections =
        MobileNavigationDirections.navigationAskQuestion()

    /**
     * Here navigateAskQuestion and navigationAskQuestion above are two distinct delegates. Code
     * calling either one is tied to that specific shared action.
     */
    fun navigateAskQuestion(): NavDirections =
        MobileNavigationDirections.navigateAskQuestion()

    fun navigateAfterPayWebView(): NavDirections =
        MobileNavigationDirections.navigateAfterPayWebView()

    fun navigateStoreDetail(): NavDirections =
        MobileNavigationDirections.navigateStoreDetail()

    fun navigateAddAddress(): NavDirections =
        MobileNavigationDirections.navigateAddAddress()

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
     * Inbox navigation is offered three times, through actionNavigationInbox, navToInbox and
     * navigateAccountInboxFragment, and each forwards to a separate function, so they may behave
     * differently.
     */
    fun actionNavigationInbox(): NavDirections =
        MobileNavigationDirections.actionNavigationInbox()

    fun homeToUserRegistration(): NavDirections =
        MobileNavigationDirections.homeToUserRegistration()

    fun navigateToOrderConfirmation(): NavDirections =
        MobileNavigationDirections.navigateToOrderConfirmation()

    fun signInMobileFragment(): NavDirections = MobileNavigationDirections.signInMobileFragment()

    /**
     * This one and navigateToOrderConfirmation map to two shared actions of similar name, so
     * callers should not assume they are aliases.
     */
    fun navToOrderConfirmation(): NavDirections =
        MobileNavigationDirections.navToOrderConfirmation()

    fun navToShop(): NavDirections = MobileNavigationDirections.navToShop()

    fun navToInbox(): NavDirections = MobileNavigationDirections.navToInbox()

    fun navToInboxDetails(): NavDirections =
        MobileNavigationDirections.navToInboxDetails()

    fun unauthenticatedFragment(): NavDirections =
        MobileNavigationDirections.unauthenticatedFragment()

    fun navigationRedeemReward(): NavDirections =
        MobileNavigationDirections.navigationRedeemReward()

    /**
     * This cart-specific redeem action and navigationCartRedeemConfirmation are kept separate from
     * the generic redeem ones, letting the cart context have its own navigation.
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

    /**
     * Buying a gift card is reachable through the same forwarding as every other destination, with
     * nothing specific to this dialog added.
     */
    fun navigationBuyGiftCard(): NavDirections =
        MobileNavigationDirections.navigationBuyGiftCard()

    fun navigateAccountPurchaseHistoryFragment(): NavDirections =
        MobileNavigationDirections.navigateAccountPurchaseHistoryFragment()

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

    /**
     * The cart-specific redeem error action sits next to the generic one above and forwards
     * separately, so changing one does not affect the other.
     */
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
     * This is the last delegate. Keeping this list in step with CartFragmentDirections and
     * MobileNavigationDirections keeps the dialog able to use every shared action.
     */
    fun navigationAnswerAndEarnQuestionFragment(): NavDirections =
        MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
  }
}
