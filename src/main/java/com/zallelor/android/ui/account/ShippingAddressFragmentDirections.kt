/*
 * Exposes, under the ShippingAddressFragment name, a fixed set of navigation actions that each
 * forward straight to the same-named function of MobileNavigationDirections, called with no
 * arguments. Nothing is stored and no logic runs here. Each call returns the target's result
 * unchanged, so this list has to track the names in MobileNavigationDirections. Callers reach the
 * functions through the companion object, since the class itself cannot be instantiated.
 */
package com.zallelor.android.ui.account

import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor blocks instances, so the class serves only as a name that holds the
 * companion functions. Nothing outside it can create one.
 */
class ShippingAddressFragmentDirections private constructor() {
    companion object {
        /**
         * Each function's return type is inferred from the MobileNavigationDirections function it
         * calls. Renaming, removing or changing the signature of a target therefore changes or
         * breaks the matching function here and every caller of it. A new entry compiles only if
         * the same-named target exists.
         */
        fun navigationLoyalty() = MobileNavigationDirections.navigationLoyalty()

        /**
         * navigationShop and navToShop further down are not aliases of each other. Each forwards
         * to its own target, so swapping one name for the other changes which function runs.
         */
        fun navigationShop() = MobileNavigationDirections.navigationShop()

        fun navigationAccount() = MobileNavigationDirections.navigationAccount()

        fun navigationStore() = MobileNavigationDirections.navigationStore()

        fun navigationPdp() = MobileNavigationDirections.navigationPdp()

        fun navigationShopTheLookFragment() =
            MobileNavigationDirections.navigationShopTheLookFragment()

        fun navigationPdpReview() = MobileNavigationDirections.navigationPdpReview()

        fun navigationPlp() = MobileNavigationDirections.navigationPlp()

        fun navigationSubCategories() = MobileNavigationDirections.navigationSubCategories()

        fun navigationDiscover() = MobileNavigationDirections.navigationDiscover()

        /**
         * navToSearch only repeats its target's name with the shorter navTo prefix. It behaves
         * like every other entry.
         */
        fun navToSearch() = MobileNavigationDirections.navToSearch()

        fun navigationCartFragment() = MobileNavigationDirections.navigationCartFragment()

        fun checkOutFragment() = MobileNavigationDirections.checkOutFragment()

        fun navigationEarnPointListFragment() =
            MobileNavigationDirections.navigationEarnPointListFragment()

        fun navigationBenefitFragment() = MobileNavigationDirections.navigationBenefitFragment()

        fun navigationBenefitDetailFragment() =
            MobileNavigationDirections.navigationBenefitDetailFragment()

        fun navigationFilterFragment() = MobileNavigationDirections.navigationFilterFragment()

        fun navigateAccountWishlistFragment() =
            MobileNavigationDirections.navigateAccountWishlistFragment()

        /**
         * navigationAskQuestion and navigateAskQuestion on the next entry forward to two separate
         * targets. Removing one breaks only the callers that use that exact name.
         */
        fun navigationAskQuestion() = MobileNavigationDirections.navigationAskQuestion()

        fun navigateAskQuestion() = MobileNavigationDirections.navigateAskQuestion()

        fun navigateAfterPayWebView() = MobileNavigationDirections.navigateAfterPayWebView()

        fun navigateStoreDetail() = MobileNavigationDirections.navigateStoreDetail()

        fun navigateAddAddress() = MobileNavigationDirections.navigateAddAddress()

        fun navigateAddPickupAddress() = MobileNavigationDirections.navigateAddPickupAddress()

        fun navigateShippingMethod() = MobileNavigationDirections.navigateShippingMethod()

        fun navigateChangeShipping() = MobileNavigationDirections.navigateChangeShipping()

        fun navigateChangePaymentMethod() = MobileNavigationDirections.navigateChangePaymentMethod()

        fun navigateAddPaymentMethodFragment() =
            MobileNavigationDirections.navigateAddPaymentMethodFragment()

        fun navigateAccountActivityFragment() =
            MobileNavigationDirections.navigateAccountActivityFragment()

        fun navigateAccountProfileFragment() =
            MobileNavigationDirections.navigateAccountProfileFragment()

        fun navigateSearchAddressFragment() =
            MobileNavigationDirections.navigateSearchAddressFragment()

        fun navigateAccountShippingAddressFragment() =
            MobileNavigationDirections.navigateAccountShippingAddressFragment()

        fun navigateAccountPaymentMethodFragment() =
            MobileNavigationDirections.navigateAccountPaymentMethodFragment()

        fun navigateAccountInboxFragment() = MobileNavigationDirections.navigateAccountInboxFragment()

        fun navigateAccountPurchaseDetailsFragment() =
            MobileNavigationDirections.navigateAccountPurchaseDetailsFragment()

        fun navigateMessageDetailFragment() =
            MobileNavigationDirections.navigateMessageDetailFragment()

        /**
         * actionNavigationInbox and navToInbox below forward to distinct targets. Both are called
         * with no arguments, so neither passes any inbox data along.
         */
        fun actionNavigationInbox() = MobileNavigationDirections.actionNavigationInbox()

        fun homeToUserRegistration() = MobileNavigationDirections.homeToUserRegistration()

        /**
         * navigateToOrderConfirmation and navToOrderConfirmation further down are separate
         * forwards. Changing one leaves the other untouched.
         */
        fun navigateToOrderConfirmation() = MobileNavigationDirections.navigateToOrderConfirmation()

        fun signInMobileFragment() = MobileNavigationDirections.signInMobileFragment()

        fun navToOrderConfirmation() = MobileNavigationDirections.navToOrderConfirmation()

        fun navToShop() = MobileNavigationDirections.navToShop()

        fun navToInbox() = MobileNavigationDirections.navToInbox()

        fun navToInboxDetails() = MobileNavigationDirections.navToInboxDetails()

        fun unauthenticatedFragment() = MobileNavigationDirections.unauthenticatedFragment()

        fun navigationRedeemReward() = MobileNavigationDirections.navigationRedeemReward()

        fun navigationRedeemRewardCart() = MobileNavigationDirections.navigationRedeemRewardCart()

        fun navigationRedeemConfirmation() = MobileNavigationDirections.navigationRedeemConfirmation()

        /**
         * The redeem-confirmation entries from here to navigationCartRedeemConfirmation differ
         * only in the target they call, one per name suffix. Adding a variant means adding it in
         * MobileNavigationDirections first, then forwarding it here.
         */
        fun navigationRedeemConfirmationDiscover() = MobileNavigationDirections.navigationRedeemConfirmationDiscover()

        fun navigationRedeemConfirmationShop() = MobileNavigationDirections.navigationRedeemConfirmationShop()

        fun navigationRedeemConfirmationPLP() = MobileNavigationDirections.navigationRedeemConfirmationPLP()

        fun navigationRedeemConfirmationPDP() = MobileNavigationDirections.navigationRedeemConfirmationPDP()

        fun navigationCartRedeemConfirmation() =
            MobileNavigationDirections.navigationCartRedeemConfirmation()

        fun navigationTermsAndCondition() = MobileNavigationDirections.navigationTermsAndCondition()

        fun navigationRewardCertificateDetails() =
            MobileNavigationDirections.navigationRewardCertificateDetails()

        fun navigationMembershipCardDetails() =
            MobileNavigationDirections.navigationMembershipCardDetails()

        fun navigationBuyGiftCard() = MobileNavigationDirections.navigationBuyGiftCard()

        fun navigateAccountPurchaseHistoryFragment() =
            MobileNavigationDirections.navigateAccountPurchaseHistoryFragment()

        fun navigateErrorStateFragment() = MobileNavigationDirections.navigateErrorStateFragment()

        fun navigationCampaignInstantEarnPoint() =
            MobileNavigationDirections.navigationCampaignInstantEarnPoint()

        fun navigationCampaignInstantEarnPointSuccess() =
            MobileNavigationDirections.navigationCampaignInstantEarnPointSuccess()

        fun navigationCampaignInstantEarnPointComplete() =
            MobileNavigationDirections.navigationCampaignInstantEarnPointComplete()

        fun navigateSweepstakesDetailFragment() =
            MobileNavigationDirections.navigateSweepstakesDetailFragment()

        fun navigateRedeemErrorStateFragment() =
            MobileNavigationDirections.navigateRedeemErrorStateFragment()

        fun navigateCartRedeemErrorStateFragment() =
            MobileNavigationDirections.navigateCartRedeemErrorStateFragment()

        fun navigationGPSLanding() = MobileNavigationDirections.navigationGPSLanding()

        fun navigationFindStore() = MobileNavigationDirections.navigationFindStore()

        fun navigationZallelorCommercialsFragment() =
            MobileNavigationDirections.navigationZallelorCommercialsFragment()

        fun navigationZipCodeQuestion() = MobileNavigationDirections.navigationZipCodeQuestion()

        fun navigationBirthDayQuestion() = MobileNavigationDirections.navigationBirthDayQuestion()

        /**
         * The list ends here. A target added to MobileNavigationDirections cannot be reached
         * through this class until a matching forward is added.
         */
        fun navigationAnswerAndEarnQuestionFragment() = MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()

    }
}
