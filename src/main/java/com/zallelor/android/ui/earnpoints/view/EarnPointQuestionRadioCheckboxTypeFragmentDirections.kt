/*
 * Supplies the earn-point radio and checkbox question screen with parameterless functions that
 * each return the NavDirections produced by the function of the same name on
 * com.zallelor.android.MobileNavigationDirections. The class holds no data, and every function is
 * a one-step forward, so there is no required call order and no shared state. Call sites get a
 * direction from here and give it to a NavController to change screens. Because every body
 * delegates, destinations and their default arguments are controlled entirely by
 * MobileNavigationDirections.
 */
package com.zallelor.android.ui.earnpoints.view

import androidx.navigation.NavDirections

/**
 * The constructor is private, so the class cannot be instantiated. Its functions are reached only
 * through the companion, for example
 * EarnPointQuestionRadioCheckboxTypeFragmentDirections.navigationPlp().
 */
class EarnPointQuestionRadioCheckboxTypeFragmentDirections private constructor() {
  /**
   * The companion has no properties. Each function calls into MobileNavigationDirections on every
   * invocation and keeps nothing between invocations.
   */
  companion object {
    /**
     * Returns the result of MobileNavigationDirections.navigationLoyalty() untouched. Each
     * function in this block keeps the same one-to-one name mapping, so a rename on either side
     * must be mirrored on the other.
     */
    public fun navigationLoyalty(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigationLoyalty()

    public fun navigationShop(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigationShop()

    public fun navigationAccount(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigationAccount()

    public fun navigationStore(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigationStore()

    /**
     * With no parameters, this call cannot carry screen-specific data. Whatever arguments the
     * destination needs must already be part of the NavDirections that MobileNavigationDirections
     * returns, or be provided another way.
     */
    public fun navigationPdp(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigationPdp()

     public fun navigationShopTheLookFragment(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigationShopTheLookFragment()

     public fun navigationPdpReview(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigationPdpReview()

    public fun navigationPlp(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigationPlp()

    public fun navigationSubCategories(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigationSubCategories()

    public fun navigationDiscover(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigationDiscover()

    /**
     * This one-line form forwards to navToSearch() exactly as the multi-line functions forward to
     * their targets.
     */
    public fun navToSearch(): NavDirections = com.zallelor.android.MobileNavigationDirections.navToSearch()

    public fun navigationCartFragment(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigationCartFragment()

     /**
      * checkOutFragment forwards only to the function with the identical name, even though it
      * lacks the navigate or navigation prefix most others use.
      */
     public fun checkOutFragment(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.checkOutFragment()

     public fun navigationEarnPointListFragment(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigationEarnPointListFragment()

     public fun navigationBenefitFragment(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigationBenefitFragment()

     public fun navigationBenefitDetailFragment(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigationBenefitDetailFragment()

     public fun navigationFilterFragment(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigationFilterFragment()

     public fun navigateAccountWishlistFragment(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigateAccountWishlistFragment()

     /**
      * navigationAskQuestion and navigateAskQuestion, the next function, point at two separate
      * functions in MobileNavigationDirections. A caller gets the action of whichever name it
      * writes.
      */
     public fun navigationAskQuestion(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigationAskQuestion()

     public fun navigateAskQuestion(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigateAskQuestion()

     public fun navigateAfterPayWebView(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigateAfterPayWebView()

     public fun navigateStoreDetail(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigateStoreDetail()

     public fun navigateAddAddress(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigateAddAddress()

     public fun navigateAddPickupAddress(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigateAddPickupAddress()

     public fun navigateShippingMethod(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigateShippingMethod()

     public fun navigateChangeShipping(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigateChangeShipping()

     public fun navigateChangePaymentMethod(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigateChangePaymentMethod()

     public fun navigateAddPaymentMethodFragment(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigateAddPaymentMethodFragment()

     public fun navigateAccountActivityFragment(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigateAccountActivityFragment()

     public fun navigateAccountProfileFragment(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigateAccountProfileFragment()

     public fun navigateSearchAddressFragment(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigateSearchAddressFragment()

     public fun navigateAccountShippingAddressFragment(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigateAccountShippingAddressFragment()

     public fun navigateAccountPaymentMethodFragment(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigateAccountPaymentMethodFragment()

     public fun navigateAccountInboxFragment(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigateAccountInboxFragment()

     public fun navigateAccountPurchaseDetailsFragment(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigateAccountPurchaseDetailsFragment()

     public fun navigateMessageDetailFragment(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigateMessageDetailFragment()

     /**
      * actionNavigationInbox is independent of navigateAccountInboxFragment above and navToInbox
      * below. Each forwards to its own target and returns only that target's direction.
      */
     public fun actionNavigationInbox(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.actionNavigationInbox()

     public fun homeToUserRegistration(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.homeToUserRegistration()

     /**
      * This function and navToOrderConfirmation, further down, are different forwarders. Switching
      * a call site from one to the other changes which function of MobileNavigationDirections
      * supplies the direction.
      */
     public fun navigateToOrderConfirmation(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigateToOrderConfirmation()

     public fun signInMobileFragment(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.signInMobileFragment()

     public fun navToOrderConfirmation(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navToOrderConfirmation()

     /**
      * navToShop calls a different target than navigationShop near the top. The two are not
      * interchangeable here.
      */
     public fun navToShop(): NavDirections = com.zallelor.android.MobileNavigationDirections.navToShop()

     public fun navToInbox(): NavDirections = com.zallelor.android.MobileNavigationDirections.navToInbox()

     public fun navToInboxDetails(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navToInboxDetails()

     /**
      * This returns the direction unconditionally and makes no check of its own. Deciding when to
      * send the user to unauthenticatedFragment is left to the caller.
      */
     public fun unauthenticatedFragment(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.unauthenticatedFragment()

     /**
      * Each redeem and redeem-confirmation function below is a bare forward. This class does not
      * choose among the confirmation variants.
      */
     public fun navigationRedeemReward(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigationRedeemReward()

     public fun navigationRedeemRewardCart(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigationRedeemRewardCart()

     public fun navigationRedeemConfirmation(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigationRedeemConfirmation()

     public fun navigationRedeemConfirmationDiscover(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigationRedeemConfirmationDiscover()

     public fun navigationRedeemConfirmationShop(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigationRedeemConfirmationShop()

     public fun navigationRedeemConfirmationPLP(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigationRedeemConfirmationPLP()

     public fun navigationRedeemConfirmationPDP(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigationRedeemConfirmationPDP()

     public fun navigationCartRedeemConfirmation(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigationCartRedeemConfirmation()

     public fun navigationTermsAndCondition(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigationTermsAndCondition()

     public fun navigationRewardCertificateDetails(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigationRewardCertificateDetails()

     public fun navigationMembershipCardDetails(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigationMembershipCardDetails()

     public fun navigationBuyGiftCard(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigationBuyGiftCard()

     public fun navigateAccountPurchaseHistoryFragment(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigateAccountPurchaseHistoryFragment()

     /**
      * The general, redeem and cart-redeem error-state functions each return their own target's
      * direction. Which one applies is decided at the call site.
      */
     public fun navigateErrorStateFragment(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigateErrorStateFragment()

     public fun navigationCampaignInstantEarnPoint(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigationCampaignInstantEarnPoint()

     public fun navigationCampaignInstantEarnPointSuccess(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigationCampaignInstantEarnPointSuccess()

     public fun navigationCampaignInstantEarnPointComplete(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigationCampaignInstantEarnPointComplete()

     public fun navigateSweepstakesDetailFragment(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigateSweepstakesDetailFragment()

     public fun navigateRedeemErrorStateFragment(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigateRedeemErrorStateFragment()

     public fun navigateCartRedeemErrorStateFragment(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigateCartRedeemErrorStateFragment()

     /**
      * The mixed capitals in this name must match the target function exactly, because the body
      * calls it by the same spelling.
      */
     public fun navigationGPSLanding(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigationGPSLanding()

     public fun navigationFindStore(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigationFindStore()

     public fun navigationZallelorCommercialsFragment(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigationZallelorCommercialsFragment()

     /**
      * The zip-code and birthday question functions below follow the same forwarding shape as
      * every other entry.
      */
     public fun navigationZipCodeQuestion(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigationZipCodeQuestion()

     public fun navigationBirthDayQuestion(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigationBirthDayQuestion()

     /**
      * This is the final forwarder. A new destination for this screen is added by copying this
      * shape: no parameters, a NavDirections return, and a call to the identically named function.
      */
     public fun navigationAnswerAndEarnQuestionFragment(): NavDirections =
         com.zallelor.android.MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
  }
}
