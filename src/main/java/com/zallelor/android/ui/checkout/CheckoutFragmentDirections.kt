/*
 * Forwards each of its zero-argument methods to the function with the same name on
 * MobileNavigationDirections and returns that result unchanged as NavDirections. Nothing is stored
 * and no state is shared between calls. Whatever action and arguments a direction carries are
 * decided entirely by the counterpart. The methods are independent of one another and may be
 * called in any order.
 */
package com.zallelor.android.ui.checkout

import androidx.navigation.NavDirections
import com.zallelor.android.MobileNavigationDirections

/**
 * The constructor is private and there are no instance members, so no code outside the class can
 * create an instance. All use goes through the companion object.
 */
class CheckoutFragmentDirections private constructor() {
  /**
   * Each function below is a one-line expression body with no parameters. It compiles only while
   * its MobileNavigationDirections counterpart can still be called with no arguments, so any
   * change to that counterpart's signature must be made here as well.
   */
  companion object {
    /**
     * The declared return type is NavDirections, so callers see only that interface and never the
     * concrete type the counterpart returns.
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

    fun navigationSubCategories(): NavDirections =
        MobileNavigationDirections.navigationSubCategories()

    fun navigationDiscover(): NavDirections = MobileNavigationDirections.navigationDiscover()

    /**
     * navToSearch uses a different name prefix from its neighbours, but like every method here it
     * forwards only to the counterpart with exactly the same name.
     */
    fun navToSearch(): NavDirections = MobileNavigationDirections.navToSearch()

    fun navigationCartFragment(): NavDirections =
        MobileNavigationDirections.navigationCartFragment()

    /**
     * Returns the direction that MobileNavigationDirections gives for checkOutFragment. This class
     * adds no checkout-specific arguments or choices of its own.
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
     * navigationAskQuestion and navigateAskQuestion are separate methods that forward to separate
     * counterparts. Renaming or removing one leaves the other's target untouched.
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

    fun navigateAccountInboxFragment(): NavDirections =
        MobileNavigationDirections.navigateAccountInboxFragment()

    fun navigateAccountPurchaseDetailsFragment(): NavDirections =
        MobileNavigationDirections.navigateAccountPurchaseDetailsFragment()

    fun navigateMessageDetailFragment(): NavDirections =
        MobileNavigationDirections.navigateMessageDetailFragment()

    /**
     * actionNavigationInbox and navToInbox likewise map to their own counterparts, so either one
     * can be changed without affecting the other.
     */
    fun actionNavigationInbox(): NavDirections = MobileNavigationDirections.actionNavigationInbox()

    fun homeToUserRegistration(): NavDirections =
        MobileNavigationDirections.homeToUserRegistration()

    /**
     * navigateToOrderConfirmation and navToOrderConfirmation follow the same rule: two independent
     * pass-throughs, each bound only to the counterpart with its own name.
     */
    fun navigateToOrderConfirmation(): NavDirections =
        MobileNavigationDirections.navigateToOrderConfirmation()

    fun signInMobileFragment(): NavDirections =
        MobileNavigationDirections.signInMobileFragment()

    fun navToOrderConfirmation(): NavDirections =
        MobileNavigationDirections.navToOrderConfirmation()

    /**
     * navToShop is independent of navigationShop near the top of the companion. Each calls a
     * different function on MobileNavigationDirections.
     */
    fun navToShop(): NavDirections = MobileNavigationDirections.navToShop()

    fun navToInbox(): NavDirections = MobileNavigationDirections.navToInbox()

    fun navToInboxDetails(): NavDirections = MobileNavigationDirections.navToInboxDetails()

    fun unauthenticatedFragment(): NavDirections =
        MobileNavigationDirections.unauthenticatedFragment()

    fun navigationRedeemReward(): NavDirections =
        MobileNavigationDirections.navigationRedeemReward()

    /**
     * The redeem-related entries from here through navigationCartRedeemConfirmation each forward
     * to their own counterpart. None of them share code or choose between targets at run time.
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
     * This error-state direction, and the redeem and cart-redeem error-state ones further down,
     * pass no error details from this class. Whatever they carry comes only from
     * MobileNavigationDirections.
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
     * To add a destination, first give MobileNavigationDirections a matching zero-argument
     * function, then add a method here that does nothing but forward to it.
     */
    fun navigationAnswerAndEarnQuestionFragment(): NavDirections =
        MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
  }
}
