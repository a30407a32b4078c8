/*
 * Builds navigation requests for the payment-method screen. Each companion function takes no
 * arguments and returns the NavDirections produced by the function of the same name on
 * MobileNavigationDirections. Nothing is computed or stored here. A caller takes the returned
 * value and hands it to a navigation controller, which moves to whatever destination and action
 * that value describes. Because every function only forwards, all action ids, destinations and
 * argument defaults are decided in MobileNavigationDirections. A function renamed or removed there
 * stops this file from compiling until the matching forward here is changed.
 */
package com.zallelor.android.ui.account

import androidx.navigation.NavDirections

import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor means no instance can be made, so callers always go through the
 * companion, as in PaymentMethodFragmentDirections.navigationShop().
 */
class PaymentMethodFragmentDirections private constructor() {
  /**
   * Companion members are called like static functions on the class name. None of them reads or
   * writes state, so calls may come in any order and any number of times.
   */
  companion object {
     /**
      * The result is exactly what MobileNavigationDirections.navigationLoyalty() returns. This
      * class adds no arguments or options of its own.
      */
     fun navigationLoyalty(): NavDirections = MobileNavigationDirections.navigationLoyalty()

     fun navigationShop(): NavDirections = MobileNavigationDirections.navigationShop()

     fun navigationAccount(): NavDirections = MobileNavigationDirections.navigationAccount()

     fun navigationStore(): NavDirections = MobileNavigationDirections.navigationStore()

     fun navigationPdp(): NavDirections = MobileNavigationDirections.navigationPdp()

     /**
      * The call is split over two lines only for length; it forwards in the same way as the
      * one-line functions above.
      */
     fun navigationShopTheLookFragment(): NavDirections =
        MobileNavigationDirections.navigationShopTheLookFragment()

     fun navigationPdpReview(): NavDirections = MobileNavigationDirections.navigationPdpReview()

     fun navigationPlp(): NavDirections = MobileNavigationDirections.navigationPlp()

     fun navigationSubCategories(): NavDirections =
        MobileNavigationDirections.navigationSubCategories()

     fun navigationDiscover(): NavDirections = MobileNavigationDirections.navigationDiscover()

     /**
      * navToSearch follows the navTo naming rather than navigation, but it still forwards to the
      * function of the same name.
      */
     fun navToSearch(): NavDirections = MobileNavigationDirections.navToSearch()

     fun navigationCartFragment(): NavDirections = MobileNavigationDirections.navigationCartFragment()

     /**
      * checkOutFragment has no navigation or navigate prefix, yet it follows the same rule: the
      * name must match the function on MobileNavigationDirections exactly.
      */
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
      * navigationAskQuestion and navigateAskQuestion forward to two separate functions. Which
      * destination each one reaches is set in MobileNavigationDirections, so pick the one whose
      * action is wanted.
      */
     fun navigationAskQuestion(): NavDirections = MobileNavigationDirections.navigationAskQuestion()

     fun navigateAskQuestion(): NavDirections = MobileNavigationDirections.navigateAskQuestion()

     fun navigateAfterPayWebView(): NavDirections =
        MobileNavigationDirections.navigateAfterPayWebView()

     fun navigateStoreDetail(): NavDirections = MobileNavigationDirections.navigateStoreDetail()

     fun navigateAddAddress(): NavDirections = MobileNavigationDirections.navigateAddAddress()

     fun navigateAddPickupAddress(): NavDirections =
        MobileNavigationDirections.navigateAddPickupAddress()

     fun navigateShippingMethod(): NavDirections =
        MobileNavigationDirections.navigateShippingMethod()

     fun navigateChangeShipping(): NavDirections = MobileNavigationDirections.navigateChangeShipping()

     /**
      * navigateChangePaymentMethod, navigateAddPaymentMethodFragment and
      * navigateAccountPaymentMethodFragment are three distinct forwards. Choosing among them
      * chooses which action MobileNavigationDirections supplies.
      */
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

     fun actionNavigationInbox(): NavDirections = MobileNavigationDirections.actionNavigationInbox()

     fun homeToUserRegistration(): NavDirections = MobileNavigationDirections.homeToUserRegistration()

     /**
      * navigateToOrderConfirmation here and navToOrderConfirmation further down call different
      * functions, even though their names are alike.
      */
     fun navigateToOrderConfirmation(): NavDirections =
        MobileNavigationDirections.navigateToOrderConfirmation()

     fun signInMobileFragment(): NavDirections = MobileNavigationDirections.signInMobileFragment()

     fun navToOrderConfirmation(): NavDirections = MobileNavigationDirections.navToOrderConfirmation()

     /**
      * navToShop is separate from navigationShop above; each returns the value of its own
      * counterpart.
      */
     fun navToShop(): NavDirections = MobileNavigationDirections.navToShop()

     fun navToInbox(): NavDirections = MobileNavigationDirections.navToInbox()

     fun navToInboxDetails(): NavDirections = MobileNavigationDirections.navToInboxDetails()

     fun unauthenticatedFragment(): NavDirections =
        MobileNavigationDirections.unauthenticatedFragment()

     /**
      * The redeem functions from here down to navigationCartRedeemConfirmation come in variants
      * whose names carry a screen suffix such as Cart, Discover, Shop, PLP or PDP. Each forwards
      * to its own counterpart, so the suffix selects a different action.
      */
     fun navigationRedeemReward(): NavDirections =
        MobileNavigationDirections.navigationRedeemReward()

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

     fun navigationBuyGiftCard(): NavDirections = MobileNavigationDirections.navigationBuyGiftCard()

     fun navigateAccountPurchaseHistoryFragment(): NavDirections =
        MobileNavigationDirections.navigateAccountPurchaseHistoryFragment()

     /**
      * navigateErrorStateFragment, navigateRedeemErrorStateFragment and
      * navigateCartRedeemErrorStateFragment each forward separately, so the error destination
      * depends on which one is called.
      */
     fun navigateErrorStateFragment(): NavDirections =
        MobileNavigationDirections.navigateErrorStateFragment()

     /**
      * The three campaign instant-earn functions (the base one, Success and Complete) forward to
      * three separate functions. They need no particular calling order, because no state is kept
      * between calls.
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

     fun navigationGPSLanding(): NavDirections = MobileNavigationDirections.navigationGPSLanding()

     fun navigationFindStore(): NavDirections = MobileNavigationDirections.navigationFindStore()

     fun navigationZallelorCommercialsFragment(): NavDirections =
        MobileNavigationDirections.navigationZallelorCommercialsFragment()

     fun navigationZipCodeQuestion(): NavDirections =
        MobileNavigationDirections.navigationZipCodeQuestion()

     fun navigationBirthDayQuestion(): NavDirections =
        MobileNavigationDirections.navigationBirthDayQuestion()

     /**
      * This is the last forward. Any new function added to MobileNavigationDirections can be
      * reached from this screen's directions only after a matching one-line forward is added
      * inside this companion.
      */
     fun navigationAnswerAndEarnQuestionFragment(): NavDirections =
        MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
  }
}
