/*
 * Gives the purchase details screen a set of navigation directions by forwarding every call to the
 * function of the same name in MobileNavigationDirections, so code on this screen can reach any of
 * those actions through one class. No function here takes a parameter or adds arguments. Each one
 * returns the NavDirections object built by the forwarded call, unchanged. The class holds no
 * state and needs no call order: it cannot be created, and every entry point lives in its
 * companion object.
 */
package com.zallelor.android.ui.account

import androidx.navigation.NavDirections

import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor blocks instances, so callers go through the companion functions on the
 * class name, for example PurchaseDetailsFragmentDirections.navigationShop().
 */
class PurchaseDetailsFragmentDirections private constructor() {
    /**
     * Each function below is a one-line delegate. Adding an entry here means the function of the
     * same name must already exist in MobileNavigationDirections, or this file will not compile.
     */
    companion object {
        /**
         * The destination and any default arguments are set by MobileNavigationDirections, not
         * here. Passing the returned object to a NavController's navigate is what starts the move.
         */
        fun navigationLoyalty(): NavDirections = MobileNavigationDirections.navigationLoyalty()
        fun navigationShop(): NavDirections = MobileNavigationDirections.navigationShop()
        fun navigationAccount(): NavDirections = MobileNavigationDirections.navigationAccount()
        fun navigationStore(): NavDirections = MobileNavigationDirections.navigationStore()
        fun navigationPdp(): NavDirections = MobileNavigationDirections.navigationPdp()
        fun navigationShopTheLookFragment(): NavDirections = MobileNavigationDirections.navigationShopTheLookFragment()
        fun navigationPdpReview(): NavDirections = MobileNavigationDirections.navigationPdpReview()
        fun navigationPlp(): NavDirections = MobileNavigationDirections.navigationPlp()
        fun navigationSubCategories(): NavDirections = MobileNavigationDirections.navigationSubCategories()
        fun navigationDiscover(): NavDirections = MobileNavigationDirections.navigationDiscover()
        fun navToSearch(): NavDirections = MobileNavigationDirections.navToSearch()
        fun navigationCartFragment(): NavDirections = MobileNavigationDirections.navigationCartFragment()
        fun checkOutFragment(): NavDirections = MobileNavigationDirections.checkOutFragment()
        fun navigationEarnPointListFragment(): NavDirections = MobileNavigationDirections.navigationEarnPointListFragment()
        fun navigationBenefitFragment(): NavDirections = MobileNavigationDirections.navigationBenefitFragment()
        fun navigationBenefitDetailFragment(): NavDirections = MobileNavigationDirections.navigationBenefitDetailFragment()
        fun navigationFilterFragment(): NavDirections = MobileNavigationDirections.navigationFilterFragment()
        fun navigateAccountWishlistFragment(): NavDirections = MobileNavigationDirections.navigateAccountWishlistFragment()
        fun navigationAskQuestion(): NavDirections = MobileNavigationDirections.navigationAskQuestion()
        /**
         * navigateAskQuestion and navigationAskQuestion just above are two separate delegates,
         * each calling its own forwarded function. Changing the target of one does not change the
         * other.
         */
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
        fun navigateAccountInboxFragment(): NavDirections = MobileNavigationDirections.navigateAccountInboxFragment()
        /**
         * This takes no order data. The purchase history list instead navigates with the action id
         * of the same name plus a Bundle holding ORDER_NUMBER, ORDER_TYPE, ORDER_SOURCE and
         * orderPoint. Use that route when those values must reach the details screen.
         */
        fun navigateAccountPurchaseDetailsFragment(): NavDirections = MobileNavigationDirections.navigateAccountPurchaseDetailsFragment()
        fun navigateMessageDetailFragment(): NavDirections = MobileNavigationDirections.navigateMessageDetailFragment()
        fun actionNavigationInbox(): NavDirections = MobileNavigationDirections.actionNavigationInbox()
        fun homeToUserRegistration(): NavDirections = MobileNavigationDirections.homeToUserRegistration()
        fun navigateToOrderConfirmation(): NavDirections = MobileNavigationDirections.navigateToOrderConfirmation()
        fun signInMobileFragment(): NavDirections = MobileNavigationDirections.signInMobileFragment()
        /**
         * Several names here differ only in prefix or wording, such as navToOrderConfirmation and
         * navigateToOrderConfirmation, or navToShop and navigationShop. Each forwards to its own
         * function, so pick the exact name the caller needs rather than treating two of them as
         * interchangeable.
         */
        fun navToOrderConfirmation(): NavDirections = MobileNavigationDirections.navToOrderConfirmation()
        fun navToShop(): NavDirections = MobileNavigationDirections.navToShop()
        fun navToInbox(): NavDirections = MobileNavigationDirections.navToInbox()
        fun navToInboxDetails(): NavDirections = MobileNavigationDirections.navToInboxDetails()
        fun unauthenticatedFragment(): NavDirections = MobileNavigationDirections.unauthenticatedFragment()
        fun navigationRedeemReward(): NavDirections = MobileNavigationDirections.navigationRedeemReward()
        fun navigationRedeemRewardCart(): NavDirections = MobileNavigationDirections.navigationRedeemRewardCart()
        /**
         * The redeem confirmation entries come in several suffixed variants. Each forwards to its
         * own function, so a new variant needs a matching entry both here and in
         * MobileNavigationDirections.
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
        fun navigateErrorStateFragment(): NavDirections = MobileNavigationDirections.navigateErrorStateFragment()
        fun navigationCampaignInstantEarnPoint(): NavDirections = MobileNavigationDirections.navigationCampaignInstantEarnPoint()
        fun navigationCampaignInstantEarnPointSuccess(): NavDirections = MobileNavigationDirections.navigationCampaignInstantEarnPointSuccess()
        fun navigationCampaignInstantEarnPointComplete(): NavDirections = MobileNavigationDirections.navigationCampaignInstantEarnPointComplete()
        fun navigateSweepstakesDetailFragment(): NavDirections = MobileNavigationDirections.navigateSweepstakesDetailFragment()
        fun navigateRedeemErrorStateFragment(): NavDirections = MobileNavigationDirections.navigateRedeemErrorStateFragment()
        fun navigateCartRedeemErrorStateFragment(): NavDirections = MobileNavigationDirections.navigateCartRedeemErrorStateFragment()
        fun navigationGPSLanding(): NavDirections = MobileNavigationDirections.navigationGPSLanding()
        fun navigationFindStore(): NavDirections = MobileNavigationDirections.navigationFindStore()
        /**
         * The last four delegates are split across two lines only because of their length. They
         * behave exactly like the single-line ones above.
         */
        fun navigationZallelorCommercialsFragment(): NavDirections =
                MobileNavigationDirections.navigationZallelorCommercialsFragment()
        fun navigationZipCodeQuestion(): NavDirections =
                MobileNavigationDirections.navigationZipCodeQuestion()
        fun navigationBirthDayQuestion(): NavDirections =
                MobileNavigationDirections.navigationBirthDayQuestion()
        fun navigationAnswerAndEarnQuestionFragment(): NavDirections =
                MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
    }
}
