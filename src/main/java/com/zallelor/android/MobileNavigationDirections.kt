/*
 * Collects the navigation ids of one graph as factory functions, each returning a fresh
 * ActionOnlyNavDirections that holds one R.id value and no arguments. Nothing is shared between
 * calls and no call order matters; the only state is the id passed in. Callers pass the result to
 * NavController.navigate, which resolves the id against the current destination's actions, falls
 * back to treating it as a destination id, and throws IllegalArgumentException if neither is
 * found.
 */
package com.zallelor.android

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor blocks instantiation, so every function is reached through the
 * companion, as in MobileNavigationDirections.navigationShop().
 */
class MobileNavigationDirections private constructor() {
  companion object {
    /**
     * Because no arguments travel with these directions, any data the target screen needs has to
     * reach it by some route other than this object.
     */
    public fun navigationLoyalty(): NavDirections = ActionOnlyNavDirections(R.id.navigation_loyalty)

    public fun navigationShop(): NavDirections = ActionOnlyNavDirections(R.id.navigation_shop)

    public fun navigationAccount(): NavDirections = ActionOnlyNavDirections(R.id.navigation_account)

    public fun navigationStore(): NavDirections = ActionOnlyNavDirections(R.id.navigation_store)

    /**
     * ActionOnlyNavDirections compares by action id alone, so two calls to navigationPdp() give
     * distinct objects that are still equal, since both hold R.id.navigation_pdp.
     */
    public fun navigationPdp(): NavDirections = ActionOnlyNavDirections(R.id.navigation_pdp)

    public fun navigationShopTheLookFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigation_shopTheLookFragment)

    /**
     * Ids here mix camelCase and snake_case, for example navigationPdpReview next to
     * navigation_pdp, while the function names are camelCase in both cases, so look up the R.id
     * name rather than inferring it from the function.
     */
    public fun navigationPdpReview(): NavDirections = ActionOnlyNavDirections(R.id.navigationPdpReview)

    public fun navigationPlp(): NavDirections = ActionOnlyNavDirections(R.id.navigationPlp)

    public fun navigationSubCategories(): NavDirections = ActionOnlyNavDirections(R.id.navigation_subCategories)

    public fun navigationDiscover(): NavDirections = ActionOnlyNavDirections(R.id.navigation_discover)

    public fun navToSearch(): NavDirections = ActionOnlyNavDirections(R.id.navToSearch)

    public fun navigationCartFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigationCartFragment)

    public fun checkOutFragment(): NavDirections = ActionOnlyNavDirections(R.id.checkOutFragment)

    public fun navigationEarnPointListFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigationEarnPointListFragment)

    public fun navigationBenefitFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigationBenefitFragment)

    public fun navigationBenefitDetailFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigationBenefitDetailFragment)

    public fun navigationFilterFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigationFilterFragment)

    public fun navigateAccountWishlistFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigateAccountWishlistFragment)

    /**
     * navigationAskQuestion and navigateAskQuestion return different ids; whichever is used must
     * be an action or destination the graph defines from the calling screen, or navigate throws.
     */
    public fun navigationAskQuestion(): NavDirections = ActionOnlyNavDirections(R.id.navigationAskQuestion)

    public fun navigateAskQuestion(): NavDirections = ActionOnlyNavDirections(R.id.navigateAskQuestion)

    public fun navigateAfterPayWebView(): NavDirections = ActionOnlyNavDirections(R.id.navigateAfterPayWebView)

    public fun navigateStoreDetail(): NavDirections = ActionOnlyNavDirections(R.id.navigateStoreDetail)

    public fun navigateAddAddress(): NavDirections = ActionOnlyNavDirections(R.id.navigateAddAddress)

    public fun navigateAddPickupAddress(): NavDirections = ActionOnlyNavDirections(R.id.navigateAddPickupAddress)

    public fun navigateShippingMethod(): NavDirections = ActionOnlyNavDirections(R.id.navigateShippingMethod)

    public fun navigateChangeShipping(): NavDirections = ActionOnlyNavDirections(R.id.navigateChangeShipping)

    public fun navigateChangePaymentMethod(): NavDirections = ActionOnlyNavDirections(R.id.navigateChangePaymentMethod)

    public fun navigateAddPaymentMethodFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigateAddPaymentMethodFragment)

    public fun navigateAccountActivityFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigateAccountActivityFragment)

    public fun navigateAccountProfileFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigateAccountProfileFragment)

    public fun navigateSearchAddressFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigateSearchAddressFragment)

    public fun navigateAccountShippingAddressFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigateAccountShippingAddressFragment)

    public fun navigateAccountPaymentMethodFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigateAccountPaymentMethodFragment)

    public fun navigateAccountInboxFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigateAccountInboxFragment)

    /**
     * The body sits on its own line only for length; it behaves exactly like the one-line
     * functions around it.
     */
    public fun navigateAccountPurchaseDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigateAccountPurchaseDetailsFragment)

    public fun navigateMessageDetailFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigateMessageDetailFragment)

    public fun actionNavigationInbox(): NavDirections = ActionOnlyNavDirections(R.id.actionNavigationInbox)

    public fun homeToUserRegistration(): NavDirections = ActionOnlyNavDirections(R.id.homeToUserRegistration)

    /**
     * navigateToOrderConfirmation and navToOrderConfirmation, defined a few lines apart, wrap
     * separate ids, so renaming or removing either needs the matching graph entry and every caller
     * checked.
     */
    public fun navigateToOrderConfirmation(): NavDirections = ActionOnlyNavDirections(R.id.navigateToOrderConfirmation)

    public fun signInMobileFragment(): NavDirections = ActionOnlyNavDirections(R.id.signInMobileFragment)

    public fun navToOrderConfirmation(): NavDirections = ActionOnlyNavDirections(R.id.navToOrderConfirmation)

    public fun navToShop(): NavDirections = ActionOnlyNavDirections(R.id.navToShop)

    public fun navToInbox(): NavDirections = ActionOnlyNavDirections(R.id.navToInbox)

    public fun navToInboxDetails(): NavDirections = ActionOnlyNavDirections(R.id.navToInboxDetails)

    /**
     * Any popUpTo or animation options come from the matching graph action, since
     * ActionOnlyNavDirections carries none; when the id is a destination rather than an action,
     * navigation runs with no options.
     */
    public fun unauthenticatedFragment(): NavDirections = ActionOnlyNavDirections(R.id.unauthenticatedFragment)

    public fun navigationRedeemReward(): NavDirections = ActionOnlyNavDirections(R.id.navigationRedeemReward)

    public fun navigationRedeemRewardCart(): NavDirections = ActionOnlyNavDirections(R.id.navigationRedeemRewardCart)

    /**
     * The redeem confirmation family here keeps one id per source, with Discover, Shop, PLP and
     * PDP variants plus a cart variant at navigationCartRedeemConfirmation; each wraps its own id,
     * and only ids the graph defines from the current screen resolve.
     */
    public fun navigationRedeemConfirmation(): NavDirections = ActionOnlyNavDirections(R.id.navigationRedeemConfirmation)

    public fun navigationRedeemConfirmationDiscover(): NavDirections =
        ActionOnlyNavDirections(R.id.navigationRedeemConfirmationDiscover)

    public fun navigationRedeemConfirmationShop(): NavDirections = ActionOnlyNavDirections(R.id.navigationRedeemConfirmationShop)

    public fun navigationRedeemConfirmationPLP(): NavDirections = ActionOnlyNavDirections(R.id.navigationRedeemConfirmationPLP)

    public fun navigationRedeemConfirmationPDP(): NavDirections = ActionOnlyNavDirections(R.id.navigationRedeemConfirmationPDP)

    public fun navigationCartRedeemConfirmation(): NavDirections = ActionOnlyNavDirections(R.id.navigationCartRedeemConfirmation)

    public fun navigationTermsAndCondition(): NavDirections = ActionOnlyNavDirections(R.id.navigationTermsAndCondition)

    public fun navigationRewardCertificateDetails(): NavDirections = ActionOnlyNavDirections(R.id.navigationRewardCertificateDetails)

    public fun navigationMembershipCardDetails(): NavDirections = ActionOnlyNavDirections(R.id.navigationMembershipCardDetails)

    public fun navigationBuyGiftCard(): NavDirections = ActionOnlyNavDirections(R.id.navigationBuyGiftCard)

    public fun navigateAccountPurchaseHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigateAccountPurchaseHistoryFragment)

    public fun navigateErrorStateFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigateErrorStateFragment)

    /**
     * R.id.navigation_campaign_instant_earn_point is snake_case while its Success and Complete
     * siblings are camelCase, so the three ids cannot be derived from one another by name.
     */
    public fun navigationCampaignInstantEarnPoint(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_campaign_instant_earn_point)

    public fun navigationCampaignInstantEarnPointSuccess(): NavDirections =
        ActionOnlyNavDirections(R.id.navigationCampaignInstantEarnPointSuccess)

    public fun navigationCampaignInstantEarnPointComplete(): NavDirections =
        ActionOnlyNavDirections(R.id.navigationCampaignInstantEarnPointComplete)

    public fun navigateSweepstakesDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigateSweepstakesDetailFragment)

    /**
     * The general, redeem and cart redeem error-state functions each wrap a distinct id and pass
     * no arguments, so no error code or message travels with them to the target.
     */
    public fun navigateRedeemErrorStateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigateRedeemErrorStateFragment)

    public fun navigateCartRedeemErrorStateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigateCartRedeemErrorStateFragment)

    public fun navigationGPSLanding(): NavDirections = ActionOnlyNavDirections(R.id.navigationGPSLanding)

    public fun navigationFindStore(): NavDirections = ActionOnlyNavDirections(R.id.navigationFindStore)

    public fun navigationZallelorCommercialsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_zallelorCommercialsFragment)

    public fun navigationZipCodeQuestion(): NavDirections = ActionOnlyNavDirections(R.id.navigationZipCodeQuestion)

    public fun navigationBirthDayQuestion(): NavDirections = ActionOnlyNavDirections(R.id.navigationBirthDayQuestion)

    /**
     * This question function uses a snake_case id, unlike navigationZipCodeQuestion and
     * navigationBirthDayQuestion, so the three question ids share no naming rule to rely on.
     */
    public fun navigationAnswerAndEarnQuestionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigation_answer_and_earn_question_fragment)
  }
}
