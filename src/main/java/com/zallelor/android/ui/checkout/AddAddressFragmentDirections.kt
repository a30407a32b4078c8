/*
 * Gives the add-address screen a set of navigation actions that all come from the app-wide
 * MobileNavigationDirections. Every factory in the companion takes no arguments and returns
 * whatever NavDirections the matching global factory builds, so this class adds no logic of its
 * own. A NavDirections result is what NavController.navigate accepts, and the destination and its
 * arguments are set entirely by MobileNavigationDirections. Keep each name in step with the global
 * factory it forwards to, since renaming or removing a global factory breaks compilation here.
 */
package com.zallelor.android.ui.checkout

import androidx.navigation.NavDirections

import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor keeps the class from being instantiated, so every action is reached
 * through the companion, for example AddAddressFragmentDirections.navigateShippingMethod().
 */
class AddAddressFragmentDirections private constructor() {
    /**
     * The companion holds no state of its own; each function is a one-line forward, so its
     * behaviour is exactly that of the global factory it calls.
     */
    companion object {
        /**
         * Because every factory here is parameterless, this class cannot pass destination
         * arguments; anything a target screen needs must reach it outside these directions.
         */
        fun navigationLoyalty(): NavDirections=MobileNavigationDirections.navigationLoyalty()
        /**
         * navToShop further down forwards to a separate global factory, so the two are not assumed
         * to be the same action.
         */
        fun navigationShop(): NavDirections=MobileNavigationDirections.navigationShop()
        fun navigationAccount(): NavDirections=MobileNavigationDirections.navigationAccount()
        fun navigationStore(): NavDirections=MobileNavigationDirections.navigationStore()
        fun navigationPdp(): NavDirections=MobileNavigationDirections.navigationPdp()
        fun navigationShopTheLookFragment(): NavDirections=MobileNavigationDirections.navigationShopTheLookFragment()
        fun navigationPdpReview(): NavDirections=MobileNavigationDirections.navigationPdpReview()
        fun navigationPlp(): NavDirections=MobileNavigationDirections.navigationPlp()
        fun navigationSubCategories(): NavDirections=MobileNavigationDirections.navigationSubCategories()
        fun navigationDiscover(): NavDirections=MobileNavigationDirections.navigationDiscover()
        fun navToSearch(): NavDirections=MobileNavigationDirections.navToSearch()
        fun navigationCartFragment(): NavDirections=MobileNavigationDirections.navigationCartFragment()
        fun checkOutFragment(): NavDirections=MobileNavigationDirections.checkOutFragment()
        fun navigationEarnPointListFragment(): NavDirections=MobileNavigationDirections.navigationEarnPointListFragment()
        fun navigationBenefitFragment(): NavDirections=MobileNavigationDirections.navigationBenefitFragment()
        fun navigationBenefitDetailFragment(): NavDirections=MobileNavigationDirections.navigationBenefitDetailFragment()
        fun navigationFilterFragment(): NavDirections=MobileNavigationDirections.navigationFilterFragment()
        fun navigateAccountWishlistFragment(): NavDirections=MobileNavigationDirections.navigateAccountWishlistFragment()
        fun navigationAskQuestion(): NavDirections=MobileNavigationDirections.navigationAskQuestion()
        /**
         * Sits next to navigationAskQuestion but forwards to navigateAskQuestion, a different
         * global factory; swapping the two changes which action is used.
         */
        fun navigateAskQuestion(): NavDirections=MobileNavigationDirections.navigateAskQuestion()
        fun navigateAfterPayWebView(): NavDirections=MobileNavigationDirections.navigateAfterPayWebView()
        fun navigateStoreDetail(): NavDirections=MobileNavigationDirections.navigateStoreDetail()
        fun navigateAddAddress(): NavDirections=MobileNavigationDirections.navigateAddAddress()
        fun navigateAddPickupAddress(): NavDirections=MobileNavigationDirections.navigateAddPickupAddress()
        fun navigateShippingMethod(): NavDirections=MobileNavigationDirections.navigateShippingMethod()
        fun navigateChangeShipping(): NavDirections=MobileNavigationDirections.navigateChangeShipping()
        fun navigateChangePaymentMethod(): NavDirections=MobileNavigationDirections.navigateChangePaymentMethod()
        fun navigateAddPaymentMethodFragment(): NavDirections=MobileNavigationDirections.navigateAddPaymentMethodFragment()
        fun navigateAccountActivityFragment(): NavDirections=MobileNavigationDirections.navigateAccountActivityFragment()
        fun navigateAccountProfileFragment(): NavDirections=MobileNavigationDirections.navigateAccountProfileFragment()
        fun navigateSearchAddressFragment(): NavDirections=MobileNavigationDirections.navigateSearchAddressFragment()
        fun navigateAccountShippingAddressFragment(): NavDirections=MobileNavigationDirections.navigateAccountShippingAddressFragment()
        fun navigateAccountPaymentMethodFragment(): NavDirections=MobileNavigationDirections.navigateAccountPaymentMethodFragment()
        fun navigateAccountInboxFragment(): NavDirections=MobileNavigationDirections.navigateAccountInboxFragment()
        fun navigateAccountPurchaseDetailsFragment(): NavDirections=MobileNavigationDirections.navigateAccountPurchaseDetailsFragment()
        fun navigateMessageDetailFragment(): NavDirections=MobileNavigationDirections.navigateMessageDetailFragment()
        fun actionNavigationInbox(): NavDirections=MobileNavigationDirections.actionNavigationInbox()
        fun homeToUserRegistration(): NavDirections=MobileNavigationDirections.homeToUserRegistration()
        fun navigateToOrderConfirmation(): NavDirections=MobileNavigationDirections.navigateToOrderConfirmation()
        fun signInMobileFragment(): NavDirections=MobileNavigationDirections.signInMobileFragment()
        /**
         * Same pattern as navigateToOrderConfirmation above: a separate global factory, so the two
         * names are not interchangeable without checking both actions.
         */
        fun navToOrderConfirmation(): NavDirections=MobileNavigationDirections.navToOrderConfirmation()
        fun navToShop(): NavDirections=MobileNavigationDirections.navToShop()
        /**
         * navToInbox and actionNavigationInbox forward to two separate global factories, so
         * replacing one call with the other changes the action taken.
         */
        fun navToInbox(): NavDirections=MobileNavigationDirections.navToInbox()
        fun navToInboxDetails(): NavDirections=MobileNavigationDirections.navToInboxDetails()
        fun unauthenticatedFragment(): NavDirections=MobileNavigationDirections.unauthenticatedFragment()
        fun navigationRedeemReward(): NavDirections=MobileNavigationDirections.navigationRedeemReward()
        fun navigationRedeemRewardCart(): NavDirections=MobileNavigationDirections.navigationRedeemRewardCart()
        /**
         * The redeem-confirmation family below differs only by suffix (Discover, Shop, PLP, PDP,
         * Cart), and each suffix maps one to one to a global factory of the same name.
         */
        fun navigationRedeemConfirmation(): NavDirections=MobileNavigationDirections.navigationRedeemConfirmation()
        fun navigationRedeemConfirmationDiscover(): NavDirections=MobileNavigationDirections.navigationRedeemConfirmationDiscover()
        fun navigationRedeemConfirmationShop(): NavDirections=MobileNavigationDirections.navigationRedeemConfirmationShop()
        fun navigationRedeemConfirmationPLP(): NavDirections=MobileNavigationDirections.navigationRedeemConfirmationPLP()
        fun navigationRedeemConfirmationPDP(): NavDirections=MobileNavigationDirections.navigationRedeemConfirmationPDP()
        fun navigationCartRedeemConfirmation(): NavDirections=MobileNavigationDirections.navigationCartRedeemConfirmation()
        fun navigationTermsAndCondition(): NavDirections=MobileNavigationDirections.navigationTermsAndCondition()
        fun navigationRewardCertificateDetails(): NavDirections=MobileNavigationDirections.navigationRewardCertificateDetails()
        fun navigationMembershipCardDetails(): NavDirections=MobileNavigationDirections.navigationMembershipCardDetails()
        fun navigationBuyGiftCard(): NavDirections=MobileNavigationDirections.navigationBuyGiftCard()
        fun navigateAccountPurchaseHistoryFragment(): NavDirections=MobileNavigationDirections.navigateAccountPurchaseHistoryFragment()
        fun navigateErrorStateFragment(): NavDirections=MobileNavigationDirections.navigateErrorStateFragment()
        /**
         * The three campaign instant-earn-point factories map to distinct global actions; the
         * Success and Complete variants are separate entries, not one entry with a flag.
         */
        fun navigationCampaignInstantEarnPoint(): NavDirections=MobileNavigationDirections.navigationCampaignInstantEarnPoint()
        fun navigationCampaignInstantEarnPointSuccess(): NavDirections=MobileNavigationDirections.navigationCampaignInstantEarnPointSuccess()
        fun navigationCampaignInstantEarnPointComplete(): NavDirections=MobileNavigationDirections.navigationCampaignInstantEarnPointComplete()
        fun navigateSweepstakesDetailFragment(): NavDirections=MobileNavigationDirections.navigateSweepstakesDetailFragment()
        /**
         * Three error-state routes exist (navigateErrorStateFragment,
         * navigateRedeemErrorStateFragment, navigateCartRedeemErrorStateFragment), each tied to
         * its own global factory.
         */
        fun navigateRedeemErrorStateFragment(): NavDirections=MobileNavigationDirections.navigateRedeemErrorStateFragment()
        fun navigateCartRedeemErrorStateFragment(): NavDirections=MobileNavigationDirections.navigateCartRedeemErrorStateFragment()
        fun navigationGPSLanding(): NavDirections=MobileNavigationDirections.navigationGPSLanding()
        fun navigationFindStore(): NavDirections=MobileNavigationDirections.navigationFindStore()
        fun navigationZallelorCommercialsFragment(): NavDirections=MobileNavigationDirections.navigationZallelorCommercialsFragment()
        fun navigationZipCodeQuestion(): NavDirections=MobileNavigationDirections.navigationZipCodeQuestion()
        fun navigationBirthDayQuestion(): NavDirections=MobileNavigationDirections.navigationBirthDayQuestion()
        /**
         * Last forward in the list; a new global action needs a matching line added here before
         * this class can offer it.
         */
        fun navigationAnswerAndEarnQuestionFragment(): NavDirections=MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
    }
}
