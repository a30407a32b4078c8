/*
 * Offers, under this fragment's name, a set of navigation actions that each take no arguments,
 * call the function of the same name on MobileNavigationDirections and return its NavDirections as
 * it is. A caller passes the result to a NavController's navigate. The class holds no state and
 * needs no call order.
 */
package com.zallelor.android.ui.personalization.view

import androidx.navigation.NavDirections
import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor leaves the companion object as the only way in.
 */
class AnswerAndEarnQuestionsFragmentDirections private constructor() {
    companion object{
        /**
         * The destination and any arguments come entirely from MobileNavigationDirections, and
         * nothing is added here. Renaming or removing a function there stops this file from
         * compiling until the matching wrapper changes.
         */
        fun navigationLoyalty(): NavDirections =
            MobileNavigationDirections.navigationLoyalty()

        /**
         * navToShop further down calls a different MobileNavigationDirections function, so the two
         * may yield different actions.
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

        /**
         * The wrapper's name is copied from the delegate, which explains the mixed navigation,
         * navigate and navTo prefixes in this list.
         */
        fun navToSearch(): NavDirections = MobileNavigationDirections.navToSearch()

        fun navigationCartFragment(): NavDirections =
            MobileNavigationDirections.navigationCartFragment()

        /**
         * Named without a prefix, like its delegate, and it returns whatever that delegate
         * returns.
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
         * navigationAskQuestion and navigateAskQuestion call two separate functions, so choose by
         * the action wanted, not by the spelling.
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
         * actionNavigationInbox and navToInbox are separate delegates, and their returned actions
         * need not match.
         */
        fun actionNavigationInbox(): NavDirections =
            MobileNavigationDirections.actionNavigationInbox()

        /**
         * Registration and sign-in entries, along with unauthenticatedFragment, take no parameters
         * here, so any values those screens need must come with the returned action.
         */
        fun homeToUserRegistration(): NavDirections =
            MobileNavigationDirections.homeToUserRegistration()

        /**
         * navigateToOrderConfirmation and navToOrderConfirmation call different delegates. Which
         * one a caller uses decides the action it gets.
         */
        fun navigateToOrderConfirmation(): NavDirections =
            MobileNavigationDirections.navigateToOrderConfirmation()

        fun signInMobileFragment(): NavDirections =
            MobileNavigationDirections.signInMobileFragment()

        fun navToOrderConfirmation(): NavDirections =
            MobileNavigationDirections.navToOrderConfirmation()

        fun navToShop(): NavDirections = MobileNavigationDirections.navToShop()

        fun navToInbox(): NavDirections = MobileNavigationDirections.navToInbox()

        fun navToInboxDetails(): NavDirections =
            MobileNavigationDirections.navToInboxDetails()

        fun unauthenticatedFragment(): NavDirections =
            MobileNavigationDirections.unauthenticatedFragment()

        /**
         * The redeem entries below differ only in which delegate they call. Each suffix (Cart,
         * Discover, Shop, PLP, PDP) selects its own function on MobileNavigationDirections.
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

        fun navigationBuyGiftCard(): NavDirections =
            MobileNavigationDirections.navigationBuyGiftCard()

        fun navigateAccountPurchaseHistoryFragment(): NavDirections =
            MobileNavigationDirections.navigateAccountPurchaseHistoryFragment()

        /**
         * The error-state entries here and below (plain, redeem and cart redeem) are three
         * distinct delegates, not one action with options.
         */
        fun navigateErrorStateFragment(): NavDirections =
            MobileNavigationDirections.navigateErrorStateFragment()

        /**
         * The three campaign instant earn point entries map one to one onto delegates ending in
         * the same words.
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

        /**
         * Like every entry, this one adds no logic, so a change in behaviour means editing
         * MobileNavigationDirections, not this file.
         */
        fun navigationGPSLanding(): NavDirections =
            MobileNavigationDirections.navigationGPSLanding()

        fun navigationFindStore(): NavDirections =
            MobileNavigationDirections.navigationFindStore()

        fun navigationZallelorCommercialsFragment(): NavDirections =
            MobileNavigationDirections.navigationZallelorCommercialsFragment()

        /**
         * The zip code and birthday question entries take no arguments, so this wrapper cannot set
         * which variant a birthday screen shows.
         */
        fun navigationZipCodeQuestion(): NavDirections =
            MobileNavigationDirections.navigationZipCodeQuestion()

        fun navigationBirthDayQuestion(): NavDirections =
            MobileNavigationDirections.navigationBirthDayQuestion()

        /**
         * Having no parameters, this cannot supply question_type, birthDayQuestionType or
         * benefits_list_position, which AnswerAndEarnQuestionsFragment reads in onCreate. Without
         * question_type, that fragment's loadUI shows no question screen.
         */
        fun navigationAnswerAndEarnQuestionFragment(): NavDirections =
            MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()

    }

}
