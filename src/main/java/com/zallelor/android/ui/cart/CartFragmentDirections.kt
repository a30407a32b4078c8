/*
 * Gives the cart screen a set of navigation actions without defining any of its own: every
 * function here returns the NavDirections that MobileNavigationDirections builds under the same
 * name. The class keeps no state, so the functions can be called in any order and any number of
 * times. A caller passes the returned object to a NavController navigate call, and which
 * destination or back-stack behaviour results is decided entirely in MobileNavigationDirections.
 * Renaming or removing a function there breaks compilation of the matching delegate here, so the
 * two lists have to be changed together.
 */
package com.zallelor.android.ui.cart

import androidx.navigation.NavDirections

import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor stops anyone from creating instances, so the functions can only be
 * reached through the class name by way of the companion object.
 */
class CartFragmentDirections private constructor() {
  /**
   * Each function takes no arguments, so none of these actions can carry data such as a product,
   * an order or a cart entry. Any such argument has to be added in MobileNavigationDirections and
   * then passed through here.
   */
  companion object {
    fun navigationLoyalty(): NavDirections =
        MobileNavigationDirections.navigationLoyalty()

    /**
     * This function and navToShop further down delegate to two different functions of
     * MobileNavigationDirections. They can therefore stand for different actions, even to the same
     * screen, so they are not interchangeable.
     */
    fun navigationShop(): NavDirections = MobileNavigationDirections.navigationShop()

    fun navigationAccount(): NavDirections =
        MobileNavigationDirections.navigationAccount()

    fun navigationStore(): NavDirections =
        MobileNavigationDirections.navigationStore()

    /**
     * The product screen and its review screen come from separate actions, so a change to one
     * action in MobileNavigationDirections leaves the other as it was.
     */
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
     * Calling this from the cart still only forwards to the shared action of that name. Whether it
     * reuses or stacks the cart destination depends on how that action is defined, not on this
     * class.
     */
    fun navigationCartFragment(): NavDirections =
        MobileNavigationDirections.navigationCartFragment()

    /**
     * The checkout step, like the shipping and payment delegates below, is reached with no
     * arguments, so whatever order state it needs has to come from outside the navigation call.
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

    /**
     * This function and navigateAskQuestion below differ only in prefix, but they forward to
     * distinct functions, so a caller has to pick the one whose action it actually means.
     */
    fun navigationAskQuestion(): NavDirections =
        MobileNavigationDirections.navigationAskQuestion()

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

    /**
     * Three routes into the inbox area exist here: this one, actionNavigationInbox and navToInbox.
     * Each maps to its own delegate, so editing one inbox action does not change the others.
     */
    fun navigateAccountInboxFragment(): NavDirections =
        MobileNavigationDirections.navigateAccountInboxFragment()

    fun navigateAccountPurchaseDetailsFragment(): NavDirections =
        MobileNavigationDirections.navigateAccountPurchaseDetailsFragment()

    fun navigateMessageDetailFragment(): NavDirections =
        MobileNavigationDirections.navigateMessageDetailFragment()

    fun actionNavigationInbox(): NavDirections =
        MobileNavigationDirections.actionNavigationInbox()

    fun homeToUserRegistration(): NavDirections =
        MobileNavigationDirections.homeToUserRegistration()

    /**
     * This function and navToOrderConfirmation forward to two separate actions with similar names.
     * Switching a caller between them can change the navigation behaviour even if the visible
     * screen looks the same.
     */
    fun navigateToOrderConfirmation(): NavDirections =
        MobileNavigationDirections.navigateToOrderConfirmation()

    fun signInMobileFragment(): NavDirections = MobileNavigationDirections.signInMobileFragment()

    fun navToOrderConfirmation(): NavDirections =
        MobileNavigationDirections.navToOrderConfirmation()

    fun navToShop(): NavDirections = MobileNavigationDirections.navToShop()

    fun navToInbox(): NavDirections = MobileNavigationDirections.navToInbox()

    fun navToInboxDetails(): NavDirections =
        MobileNavigationDirections.navToInboxDetails()

    /**
     * This delegate follows the same pattern as the rest. Any requirement about when it should be
     * used, such as the user's sign-in state, is enforced by the caller and not checked here.
     */
    fun unauthenticatedFragment(): NavDirections =
        MobileNavigationDirections.unauthenticatedFragment()

    fun navigationRedeemReward(): NavDirections =
        MobileNavigationDirections.navigationRedeemReward()

    /**
     * The reward-redemption delegates come in variants tied to a screen, for example cart,
     * discover, shop, PLP and PDP. A caller on the cart should use the cart-specific ones so that
     * it reaches the action built for that context.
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
     * The cart variant of the redeem error state is kept apart from
     * navigateRedeemErrorStateFragment above, again as two separate delegates that are not
     * interchangeable.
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
     * New actions added to MobileNavigationDirections are not visible from here until a delegate
     * with the same name is added to this companion object.
     */
    fun navigationAnswerAndEarnQuestionFragment(): NavDirections =
        MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
  }
}
