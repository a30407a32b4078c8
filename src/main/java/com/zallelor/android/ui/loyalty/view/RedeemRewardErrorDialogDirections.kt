/*
 * Gives callers a fixed set of NavDirections values under the RedeemRewardErrorDialogDirections
 * name, each one obtained by forwarding the call to the function of the same name on
 * MobileNavigationDirections. The class holds no state and needs no call order, because every
 * member is a parameterless one-line delegation inside the companion object. Callers write, for
 * example, RedeemRewardErrorDialogDirections.navigationShop() and hand the result to a
 * NavController's navigate method. Any action id or arguments in the returned directions come
 * entirely from MobileNavigationDirections, so this class only chooses which of its functions to
 * call.
 */
package com.zallelor.android.ui.loyalty.view

import androidx.navigation.NavDirections
import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor prevents instances from being created, so the class serves only as a
 * named holder for the companion functions below.
 */
class RedeemRewardErrorDialogDirections private constructor() {
    companion object {
        /**
         * Each function returns exactly what the matching MobileNavigationDirections call returns
         * and adds nothing, so changing a destination or its defaults there changes the result
         * here with no edit to this class.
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

        fun navigationSubCategories(): NavDirections = MobileNavigationDirections.navigationSubCategories()

        fun navigationDiscover(): NavDirections = MobileNavigationDirections.navigationDiscover()

        /**
         * The function names mix the navigation, navigate, nav and action prefixes, and each one
         * mirrors its MobileNavigationDirections counterpart exactly. If a counterpart is renamed
         * or removed, the call here stops compiling until it is updated to match.
         */
        fun navToSearch(): NavDirections = MobileNavigationDirections.navToSearch()

        fun navigationCartFragment(): NavDirections = MobileNavigationDirections.navigationCartFragment()

        fun checkOutFragment(): NavDirections = MobileNavigationDirections.checkOutFragment()

        fun navigationEarnPointListFragment(): NavDirections =
            MobileNavigationDirections.navigationEarnPointListFragment()

        fun navigationBenefitFragment(): NavDirections = MobileNavigationDirections.navigationBenefitFragment()

        fun navigationBenefitDetailFragment(): NavDirections =
            MobileNavigationDirections.navigationBenefitDetailFragment()

        fun navigationFilterFragment(): NavDirections = MobileNavigationDirections.navigationFilterFragment()

        fun navigateAccountWishlistFragment(): NavDirections =
            MobileNavigationDirections.navigateAccountWishlistFragment()

        /**
         * navigationAskQuestion and navigateAskQuestion call two different
         * MobileNavigationDirections functions. Their names alone don't show whether both reach
         * the same screen, so choose by what the target function defines, not by how the name
         * reads.
         */
        fun navigationAskQuestion(): NavDirections = MobileNavigationDirections.navigationAskQuestion()

        fun navigateAskQuestion(): NavDirections = MobileNavigationDirections.navigateAskQuestion()

        fun navigateAfterPayWebView(): NavDirections = MobileNavigationDirections.navigateAfterPayWebView()

        fun navigateStoreDetail(): NavDirections = MobileNavigationDirections.navigateStoreDetail()

        fun navigateAddAddress(): NavDirections = MobileNavigationDirections.navigateAddAddress()

        fun navigateAddPickupAddress(): NavDirections = MobileNavigationDirections.navigateAddPickupAddress()

        fun navigateShippingMethod(): NavDirections = MobileNavigationDirections.navigateShippingMethod()

        fun navigateChangeShipping(): NavDirections = MobileNavigationDirections.navigateChangeShipping()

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
         * actionNavigationInbox, navigateAccountInboxFragment, navToInbox and navToInboxDetails
         * each forward to a separate inbox-related function. Check each target in
         * MobileNavigationDirections before treating any two of them as interchangeable.
         */
        fun actionNavigationInbox(): NavDirections = MobileNavigationDirections.actionNavigationInbox()

        fun homeToUserRegistration(): NavDirections = MobileNavigationDirections.homeToUserRegistration()

        /**
         * navigateToOrderConfirmation and navToOrderConfirmation below are two separate forwards
         * with similar names. Each returns whatever its own counterpart builds, and the two
         * results may differ.
         */
        fun navigateToOrderConfirmation(): NavDirections =
            MobileNavigationDirections.navigateToOrderConfirmation()

        fun signInMobileFragment(): NavDirections = MobileNavigationDirections.signInMobileFragment()

        fun navToOrderConfirmation(): NavDirections = MobileNavigationDirections.navToOrderConfirmation()

        /**
         * navToShop is a separate forward from navigationShop above. Which destination each one
         * leads to is set by its own counterpart.
         */
        fun navToShop(): NavDirections = MobileNavigationDirections.navToShop()

        fun navToInbox(): NavDirections = MobileNavigationDirections.navToInbox()

        fun navToInboxDetails(): NavDirections = MobileNavigationDirections.navToInboxDetails()

        fun unauthenticatedFragment(): NavDirections = MobileNavigationDirections.unauthenticatedFragment()

        /**
         * The redeem-related forwards, from here through navigationCartRedeemConfirmation, take no
         * reward, cart or order value. Nothing about the current redemption is passed through
         * them, and whatever the target screen receives is whatever the returned directions
         * already carry.
         */
        fun navigationRedeemReward(): NavDirections = MobileNavigationDirections.navigationRedeemReward()

        fun navigationRedeemRewardCart(): NavDirections = MobileNavigationDirections.navigationRedeemRewardCart()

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
         * navigateCartRedeemErrorStateFragment each call a distinct function, so each may lead to
         * a different error screen.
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

        fun navigationGPSLanding(): NavDirections = MobileNavigationDirections.navigationGPSLanding()

        fun navigationFindStore(): NavDirections = MobileNavigationDirections.navigationFindStore()

        fun navigationZallelorCommercialsFragment(): NavDirections =
            MobileNavigationDirections.navigationZallelorCommercialsFragment()

        fun navigationZipCodeQuestion(): NavDirections =
            MobileNavigationDirections.navigationZipCodeQuestion()

        fun navigationBirthDayQuestion(): NavDirections =
            MobileNavigationDirections.navigationBirthDayQuestion()

        /**
         * This is the last forward and follows the same rule as the others. To add a destination
         * here, first add a same-named function to MobileNavigationDirections, because every body
         * in this companion calls one by name.
         */
        fun navigationAnswerAndEarnQuestionFragment(): NavDirections =
            MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
    }
}
