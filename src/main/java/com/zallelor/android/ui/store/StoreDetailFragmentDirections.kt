/*
 * Gives the store-detail screen a set of zero-argument factories, each returning the NavDirections
 * built by the same-named member of MobileNavigationDirections. No state is held, and no call
 * order matters. A caller picks a factory and passes its result to a NavController. Because every
 * body only forwards, the action id and arguments in each result come entirely from
 * MobileNavigationDirections, so a route is changed there, not here.
 */
package com.zallelor.android.ui.store

import androidx.navigation.NavDirections

/**
 * The private constructor means the class is never instantiated, and its members are reached only
 * through the companion, for example StoreDetailFragmentDirections.navigationShop().
 */
class StoreDetailFragmentDirections private constructor() {
  public companion object {
    /**
     * None of the factories here takes a parameter, so nothing the caller chooses can reach the
     * returned arguments. Whatever getArguments yields is fixed by the delegate.
     */
    public fun navigationLoyalty(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigationLoyalty()

    /**
     * navigationShop and navToShop further down call two different delegates, so whether they lead
     * to the same destination is settled in MobileNavigationDirections, not here.
     */
    public fun navigationShop(): NavDirections = com.zallelor.android.MobileNavigationDirections.navigationShop()

    public fun navigationAccount(): NavDirections = com.zallelor.android.MobileNavigationDirections.navigationAccount()

    /**
     * navigationStore and navigationFindStore below are separate delegates, and this class does
     * not say how their targets relate.
     */
    public fun navigationStore(): NavDirections = com.zallelor.android.MobileNavigationDirections.navigationStore()

    /**
     * navigationPdp, navigationPdpReview and navigationRedeemConfirmationPDP each forward to their
     * own delegate, so changing one leaves the others untouched.
     */
    public fun navigationPdp(): NavDirections = com.zallelor.android.MobileNavigationDirections.navigationPdp()

    public fun navigationShopTheLookFragment(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigationShopTheLookFragment()

    public fun navigationPdpReview(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigationPdpReview()

    public fun navigationPlp(): NavDirections = com.zallelor.android.MobileNavigationDirections.navigationPlp()

    public fun navigationSubCategories(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigationSubCategories()

    public fun navigationDiscover(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigationDiscover()

    /**
     * navToSearch uses the navTo prefix like several others. The prefix has no effect here,
     * because each factory simply calls the delegate of the identical name.
     */
    public fun navToSearch(): NavDirections = com.zallelor.android.MobileNavigationDirections.navToSearch()

    public fun navigationCartFragment(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigationCartFragment()

    /**
     * checkOutFragment is named after a target rather than an action, but it returns a
     * NavDirections from its delegate exactly like the rest.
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
     * navigationAskQuestion and navigateAskQuestion differ only in prefix, and each calls a
     * different delegate. Renaming one to match the other would change which action existing
     * callers receive.
     */
    public fun navigationAskQuestion(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigationAskQuestion()

    public fun navigateAskQuestion(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigateAskQuestion()

    public fun navigateAfterPayWebView(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigateAfterPayWebView()

    /**
     * navigateStoreDetail is offered even by the store-detail screen's own class. Its back-stack
     * effect comes from the options of the action defined with its delegate.
     */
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

    /**
     * navigateAccountInboxFragment, actionNavigationInbox and navToInbox are three inbox-named
     * factories, each forwarding to its own delegate, so callers get whichever action that
     * delegate builds.
     */
    public fun navigateAccountInboxFragment(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigateAccountInboxFragment()

    public fun navigateAccountPurchaseDetailsFragment(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigateAccountPurchaseDetailsFragment()

    public fun navigateMessageDetailFragment(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigateMessageDetailFragment()

    public fun actionNavigationInbox(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.actionNavigationInbox()

    public fun homeToUserRegistration(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.homeToUserRegistration()

    /**
     * navigateToOrderConfirmation and navToOrderConfirmation are separate forwards. Switching a
     * caller from one to the other switches the action id it navigates with.
     */
    public fun navigateToOrderConfirmation(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigateToOrderConfirmation()

    public fun signInMobileFragment(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.signInMobileFragment()

    public fun navToOrderConfirmation(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navToOrderConfirmation()

    public fun navToShop(): NavDirections = com.zallelor.android.MobileNavigationDirections.navToShop()

    public fun navToInbox(): NavDirections = com.zallelor.android.MobileNavigationDirections.navToInbox()

    public fun navToInboxDetails(): NavDirections = com.zallelor.android.MobileNavigationDirections.navToInboxDetails()

    /**
     * unauthenticatedFragment is named after a destination rather than an action, yet it only
     * forwards like every other member.
     */
    public fun unauthenticatedFragment(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.unauthenticatedFragment()

    public fun navigationRedeemReward(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigationRedeemReward()

    /**
     * navigationRedeemRewardCart and navigationCartRedeemConfirmation are distinct from
     * navigationRedeemReward and navigationRedeemConfirmation, each backed by its own delegate.
     */
    public fun navigationRedeemRewardCart(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigationRedeemRewardCart()

    public fun navigationRedeemConfirmation(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigationRedeemConfirmation()

    /**
     * navigationRedeemConfirmation has Discover, Shop, PLP and PDP variants here, each calling the
     * matching delegate. The variant a caller picks decides the action it gets back.
     */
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
     * navigateErrorStateFragment, navigateRedeemErrorStateFragment and
     * navigateCartRedeemErrorStateFragment stay separate forwards, so each error route can differ
     * without touching this class.
     */
    public fun navigateErrorStateFragment(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigateErrorStateFragment()

    /**
     * The three navigationCampaignInstantEarnPoint factories (plain, Success and Complete) forward
     * independently. Moving between those screens is up to the caller making successive navigate
     * calls.
     */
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

    public fun navigationGPSLanding(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigationGPSLanding()

    public fun navigationFindStore(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigationFindStore()

    public fun navigationZallelorCommercialsFragment(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigationZallelorCommercialsFragment()

    /**
     * navigationZipCodeQuestion, navigationBirthDayQuestion and
     * navigationAnswerAndEarnQuestionFragment carry no answer data, because none of them takes
     * arguments.
     */
    public fun navigationZipCodeQuestion(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigationZipCodeQuestion()

    public fun navigationBirthDayQuestion(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigationBirthDayQuestion()

    /**
     * Adding a new factory here compiles only once a member of the same name and shape exists in
     * MobileNavigationDirections, because every body calls straight into it.
     */
    public fun navigationAnswerAndEarnQuestionFragment(): NavDirections =
        com.zallelor.android.MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
  }
}
