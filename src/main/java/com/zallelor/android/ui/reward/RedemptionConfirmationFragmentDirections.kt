/*
 * Gives the redemption confirmation screen a fixed set of navigation targets. Each target is a
 * zero-argument function that returns, unchanged, the NavDirections built by the function of the
 * same name on MobileNavigationDirections. The class cannot be instantiated and holds no state, so
 * any function may be called at any time, in any order and as often as needed.
 * RewardCertificateDetailsFragmentDirections has the same names in the same order, so an edit to
 * the list here leaves the two lists different unless the same edit is made there.
 */
package com.zallelor.android.ui.reward

import androidx.navigation.NavDirections
import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor means no instance can exist. Callers reach every target through the
 * companion, as in RedemptionConfirmationFragmentDirections.navigationShop(), and get back a
 * NavDirections, the type NavController.navigate accepts.
 */
class RedemptionConfirmationFragmentDirections private constructor() {
    companion object {
        /**
         * This is pure delegation: no argument is added and nothing is checked. The action id and
         * any arguments of the returned NavDirections are exactly what
         * MobileNavigationDirections.navigationLoyalty() supplies, so a change there shows up here
         * without an edit to this class.
         */
        fun navigationLoyalty(): NavDirections = MobileNavigationDirections.navigationLoyalty()

        /**
         * navigationShop and navToShop each call their own delegate, and nothing in this class
         * ties the two together, so pick the one whose delegate matches the intended target.
         */
        fun navigationShop(): NavDirections = MobileNavigationDirections.navigationShop()

        fun navigationAccount(): NavDirections = MobileNavigationDirections.navigationAccount()

        fun navigationStore(): NavDirections = MobileNavigationDirections.navigationStore()

        fun navigationPdp(): NavDirections = MobileNavigationDirections.navigationPdp()

        fun navigationShopTheLookFragment(): NavDirections = MobileNavigationDirections.navigationShopTheLookFragment()

        fun navigationPdpReview(): NavDirections = MobileNavigationDirections.navigationPdpReview()

        fun navigationPlp(): NavDirections = MobileNavigationDirections.navigationPlp()

        fun navigationSubCategories(): NavDirections = MobileNavigationDirections.navigationSubCategories()

        fun navigationDiscover(): NavDirections = MobileNavigationDirections.navigationDiscover()

        /**
         * Each wrapper keeps its delegate's exact name, prefix included, so the matching function
         * in MobileNavigationDirections can be found by searching for the same name.
         */
        fun navToSearch(): NavDirections = MobileNavigationDirections.navToSearch()

        fun navigationCartFragment(): NavDirections = MobileNavigationDirections.navigationCartFragment()

        fun checkOutFragment(): NavDirections = MobileNavigationDirections.checkOutFragment()

        fun navigationEarnPointListFragment(): NavDirections = MobileNavigationDirections.navigationEarnPointListFragment()

        fun navigationBenefitFragment(): NavDirections = MobileNavigationDirections.navigationBenefitFragment()

        fun navigationBenefitDetailFragment(): NavDirections = MobileNavigationDirections.navigationBenefitDetailFragment()

        fun navigationFilterFragment(): NavDirections = MobileNavigationDirections.navigationFilterFragment()

        fun navigateAccountWishlistFragment(): NavDirections = MobileNavigationDirections.navigateAccountWishlistFragment()

        /**
         * navigationAskQuestion and navigateAskQuestion differ by one word and forward to two
         * different delegates. Calling the wrong one quietly returns whatever the other delegate
         * builds, with no error raised here.
         */
        fun navigationAskQuestion(): NavDirections = MobileNavigationDirections.navigationAskQuestion()

        fun navigateAskQuestion(): NavDirections = MobileNavigationDirections.navigateAskQuestion()

        fun navigateAfterPayWebView(): NavDirections = MobileNavigationDirections.navigateAfterPayWebView()

        fun navigateStoreDetail(): NavDirections = MobileNavigationDirections.navigateStoreDetail()

        fun navigateAddAddress(): NavDirections = MobileNavigationDirections.navigateAddAddress()

        fun navigateAddPickupAddress(): NavDirections = MobileNavigationDirections.navigateAddPickupAddress()

        fun navigateShippingMethod(): NavDirections = MobileNavigationDirections.navigateShippingMethod()

        fun navigateChangeShipping(): NavDirections = MobileNavigationDirections.navigateChangeShipping()

        fun navigateChangePaymentMethod(): NavDirections = MobileNavigationDirections.navigateChangePaymentMethod()

        fun navigateAddPaymentMethodFragment(): NavDirections = MobileNavigationDirections.navigateAddPaymentMethodFragment()

        fun navigateAccountActivityFragment(): NavDirections = MobileNavigationDirections.navigateAccountActivityFragment()

        fun navigateAccountProfileFragment(): NavDirections = MobileNavigationDirections.navigateAccountProfileFragment()

        fun navigateSearchAddressFragment(): NavDirections = MobileNavigationDirections.navigateSearchAddressFragment()

        fun navigateAccountShippingAddressFragment(): NavDirections = MobileNavigationDirections.navigateAccountShippingAddressFragment()

        fun navigateAccountPaymentMethodFragment(): NavDirections = MobileNavigationDirections.navigateAccountPaymentMethodFragment()

        /**
         * The inbox is reached through three wrappers here: navigateAccountInboxFragment,
         * actionNavigationInbox and navToInbox. Each is bound to its own delegate, so they are
         * separate entries, not aliases defined by this class.
         */
        fun navigateAccountInboxFragment(): NavDirections = MobileNavigationDirections.navigateAccountInboxFragment()

        fun navigateAccountPurchaseDetailsFragment(): NavDirections = MobileNavigationDirections.navigateAccountPurchaseDetailsFragment()

        fun navigateMessageDetailFragment(): NavDirections = MobileNavigationDirections.navigateMessageDetailFragment()

        fun actionNavigationInbox(): NavDirections = MobileNavigationDirections.actionNavigationInbox()

        fun homeToUserRegistration(): NavDirections = MobileNavigationDirections.homeToUserRegistration()

        /**
         * navigateToOrderConfirmation and navToOrderConfirmation also call two separately named
         * delegates, and this class does not make them equivalent.
         */
        fun navigateToOrderConfirmation(): NavDirections = MobileNavigationDirections.navigateToOrderConfirmation()

        fun signInMobileFragment(): NavDirections = MobileNavigationDirections.signInMobileFragment()

        fun navToOrderConfirmation(): NavDirections = MobileNavigationDirections.navToOrderConfirmation()

        fun navToShop(): NavDirections = MobileNavigationDirections.navToShop()

        fun navToInbox(): NavDirections = MobileNavigationDirections.navToInbox()

        fun navToInboxDetails(): NavDirections = MobileNavigationDirections.navToInboxDetails()

        fun unauthenticatedFragment(): NavDirections = MobileNavigationDirections.unauthenticatedFragment()

        fun navigationRedeemReward(): NavDirections = MobileNavigationDirections.navigationRedeemReward()

        fun navigationRedeemRewardCart(): NavDirections = MobileNavigationDirections.navigationRedeemRewardCart()

        /**
         * The redeem-confirmation group has six wrappers over six separately named delegates: the
         * plain one plus the Discover, Shop, PLP, PDP and cart variants. Choosing among them is
         * left entirely to the caller.
         */
        fun navigationRedeemConfirmation(): NavDirections = MobileNavigationDirections.navigationRedeemConfirmation()

        fun navigationRedeemConfirmationDiscover(): NavDirections = MobileNavigationDirections.navigationRedeemConfirmationDiscover()

        fun navigationRedeemConfirmationShop(): NavDirections = MobileNavigationDirections.navigationRedeemConfirmationShop()

        fun navigationRedeemConfirmationPLP(): NavDirections = MobileNavigationDirections.navigationRedeemConfirmationPLP()

        fun navigationRedeemConfirmationPDP(): NavDirections = MobileNavigationDirections.navigationRedeemConfirmationPDP()

        fun navigationCartRedeemConfirmation(): NavDirections = MobileNavigationDirections.navigationCartRedeemConfirmation()

        fun navigationTermsAndCondition(): NavDirections = MobileNavigationDirections.navigationTermsAndCondition()

        fun navigationRewardCertificateDetails(): NavDirections = MobileNavigationDirections.navigationRewardCertificateDetails()

        fun navigationMembershipCardDetails(): NavDirections = MobileNavigationDirections.navigationMembershipCardDetails()

        fun navigationBuyGiftCard(): NavDirections = MobileNavigationDirections.navigationBuyGiftCard()

        fun navigateAccountPurchaseHistoryFragment(): NavDirections = MobileNavigationDirections.navigateAccountPurchaseHistoryFragment()

        /**
         * The error-state targets are three distinct delegates: navigateErrorStateFragment,
         * navigateRedeemErrorStateFragment and navigateCartRedeemErrorStateFragment. Use the exact
         * name whose delegate builds the wanted NavDirections.
         */
        fun navigateErrorStateFragment(): NavDirections = MobileNavigationDirections.navigateErrorStateFragment()

        fun navigationCampaignInstantEarnPoint(): NavDirections = MobileNavigationDirections.navigationCampaignInstantEarnPoint()

        fun navigationCampaignInstantEarnPointSuccess(): NavDirections = MobileNavigationDirections.navigationCampaignInstantEarnPointSuccess()

        /**
         * The body is wrapped onto the next line only for length and delegates like the others.
         * The Success and Complete wrappers around it each call their own delegate as well.
         */
        fun navigationCampaignInstantEarnPointComplete(): NavDirections =
			MobileNavigationDirections.navigationCampaignInstantEarnPointComplete()

        fun navigateSweepstakesDetailFragment(): NavDirections = MobileNavigationDirections.navigateSweepstakesDetailFragment()

        fun navigateRedeemErrorStateFragment(): NavDirections = MobileNavigationDirections.navigateRedeemErrorStateFragment()

        fun navigateCartRedeemErrorStateFragment(): NavDirections = MobileNavigationDirections.navigateCartRedeemErrorStateFragment()

        fun navigationGPSLanding(): NavDirections = MobileNavigationDirections.navigationGPSLanding()

        fun navigationFindStore(): NavDirections = MobileNavigationDirections.navigationFindStore()

        fun navigationZallelorCommercialsFragment(): NavDirections = MobileNavigationDirections.navigationZallelorCommercialsFragment()

        fun navigationZipCodeQuestion(): NavDirections = MobileNavigationDirections.navigationZipCodeQuestion()

        fun navigationBirthDayQuestion(): NavDirections = MobileNavigationDirections.navigationBirthDayQuestion()

        /**
         * Like every wrapper, this one takes no parameters. If the delegate gained a required
         * parameter with no default, this call with no arguments would stop compiling, and the
         * same wrapper in both classes would need the argument passed through.
         */
        fun navigationAnswerAndEarnQuestionFragment(): NavDirections =
			MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
    }
}
