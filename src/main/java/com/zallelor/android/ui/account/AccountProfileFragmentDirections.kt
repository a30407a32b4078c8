/*
 * Exposes a set of navigation actions through a class that cannot be instantiated, and every one
 * of them resolves to the app-wide MobileNavigationDirections. Each companion function takes no
 * arguments and returns the NavDirections produced by the same-named function there. The
 * destination, action id and any default arguments are therefore decided in that shared type, not
 * here. The result is what a NavController's navigate call accepts. Nothing is added at this
 * level, so renaming or removing an action in the shared type must be mirrored in the matching
 * function below.
 */
package com.zallelor.android.ui.account

import androidx.navigation.NavDirections

import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor leaves the companion object as the only way in, and there is no
 * per-instance state to set up or keep in sync.
 */
class AccountProfileFragmentDirections private constructor() {
    /**
     * Every function here is a one-line pass-through with no parameters, so which function a
     * caller picks is the only input that decides the resulting navigation.
     */
    companion object {
        /**
         * Returns exactly what the shared function returns, with no bundle or options added here,
         * so any arguments come from the shared definition.
         */
        fun navigationAccount(): NavDirections = MobileNavigationDirections.navigationAccount()

        fun navigationStore(): NavDirections = MobileNavigationDirections.navigationStore()

        fun navigationPdp(): NavDirections = MobileNavigationDirections.navigationPdp()

        fun navigationShopTheLookFragment(): NavDirections = MobileNavigationDirections.navigationShopTheLookFragment()

        fun navigationPdpReview(): NavDirections = MobileNavigationDirections.navigationPdpReview()

        fun navigationPlp(): NavDirections = MobileNavigationDirections.navigationPlp()

        fun navigationSubCategories(): NavDirections = MobileNavigationDirections.navigationSubCategories()

        fun navigationDiscover(): NavDirections = MobileNavigationDirections.navigationDiscover()

        /**
         * The navTo, navigate and navigation prefixes are kept as they stand because each call
         * must match the shared function's name exactly, which is why naming style varies across
         * this list.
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
         * navigationAskQuestion and navigateAskQuestion delegate to two separately named shared
         * functions, so swapping one for the other picks a different shared action even though the
         * names are close.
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

        /**
         * Listed like every other shared action even though this class holds the profile
         * fragment's own directions; what happens on use is decided by the shared function.
         */
        fun navigateAccountProfileFragment(): NavDirections = MobileNavigationDirections.navigateAccountProfileFragment()

        fun navigateSearchAddressFragment(): NavDirections = MobileNavigationDirections.navigateSearchAddressFragment()

        fun navigateAccountShippingAddressFragment(): NavDirections = MobileNavigationDirections.navigateAccountShippingAddressFragment()

        fun navigateAccountPaymentMethodFragment(): NavDirections = MobileNavigationDirections.navigateAccountPaymentMethodFragment()

        fun navigateAccountInboxFragment(): NavDirections = MobileNavigationDirections.navigateAccountInboxFragment()

        fun navigateAccountPurchaseDetailsFragment(): NavDirections =
            MobileNavigationDirections.navigateAccountPurchaseDetailsFragment()

        fun navigateMessageDetailFragment(): NavDirections = MobileNavigationDirections.navigateMessageDetailFragment()

        /**
         * actionNavigationInbox, navToInbox and navigateAccountInboxFragment each delegate to a
         * different shared function, so keep a caller on the one it already uses unless the shared
         * definitions are checked.
         */
        fun actionNavigationInbox(): NavDirections = MobileNavigationDirections.actionNavigationInbox()

        fun homeToUserRegistration(): NavDirections = MobileNavigationDirections.homeToUserRegistration()

        /**
         * navigateToOrderConfirmation and navToOrderConfirmation are distinct shared calls, not
         * aliases of each other in this file.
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
         * The redeem confirmation variants that follow each map to their own shared action, so the
         * suffix chosen decides which shared action runs.
         */
        fun navigationRedeemConfirmation(): NavDirections = MobileNavigationDirections.navigationRedeemConfirmation()

        fun navigationRedeemConfirmationDiscover(): NavDirections =
            MobileNavigationDirections.navigationRedeemConfirmationDiscover()

        fun navigationRedeemConfirmationShop(): NavDirections = MobileNavigationDirections.navigationRedeemConfirmationShop()

        fun navigationRedeemConfirmationPLP(): NavDirections = MobileNavigationDirections.navigationRedeemConfirmationPLP()

        fun navigationRedeemConfirmationPDP(): NavDirections = MobileNavigationDirections.navigationRedeemConfirmationPDP()

        fun navigationCartRedeemConfirmation(): NavDirections = MobileNavigationDirections.navigationCartRedeemConfirmation()

        fun navigationTermsAndCondition(): NavDirections = MobileNavigationDirections.navigationTermsAndCondition()

        fun navigationRewardCertificateDetails(): NavDirections = MobileNavigationDirections.navigationRewardCertificateDetails()

        fun navigationMembershipCardDetails(): NavDirections = MobileNavigationDirections.navigationMembershipCardDetails()

        fun navigationBuyGiftCard(): NavDirections = MobileNavigationDirections.navigationBuyGiftCard()

        fun navigateAccountPurchaseHistoryFragment(): NavDirections =
            MobileNavigationDirections.navigateAccountPurchaseHistoryFragment()

        fun navigateErrorStateFragment(): NavDirections = MobileNavigationDirections.navigateErrorStateFragment()

        fun navigationCampaignInstantEarnPoint(): NavDirections =
            MobileNavigationDirections.navigationCampaignInstantEarnPoint()

        fun navigationCampaignInstantEarnPointSuccess(): NavDirections =
            MobileNavigationDirections.navigationCampaignInstantEarnPointSuccess()

        fun navigationCampaignInstantEarnPointComplete(): NavDirections =
            MobileNavigationDirections.navigationCampaignInstantEarnPointComplete()

        fun navigateSweepstakesDetailFragment(): NavDirections = MobileNavigationDirections.navigateSweepstakesDetailFragment()

        fun navigateRedeemErrorStateFragment(): NavDirections = MobileNavigationDirections.navigateRedeemErrorStateFragment()

        fun navigateCartRedeemErrorStateFragment(): NavDirections =
            MobileNavigationDirections.navigateCartRedeemErrorStateFragment()

        fun navigationGPSLanding(): NavDirections = MobileNavigationDirections.navigationGPSLanding()

        fun navigationFindStore(): NavDirections = MobileNavigationDirections.navigationFindStore()

        fun navigationZallelorCommercialsFragment(): NavDirections =
            MobileNavigationDirections.navigationZallelorCommercialsFragment()

        fun navigationZipCodeQuestion(): NavDirections = MobileNavigationDirections.navigationZipCodeQuestion()

        fun navigationBirthDayQuestion(): NavDirections = MobileNavigationDirections.navigationBirthDayQuestion()

        fun navigationAnswerAndEarnQuestionFragment(): NavDirections =
            MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()

        /**
         * Written with a block body, but it returns the shared result unchanged, exactly like the
         * expression-bodied functions above.
         */
        fun navigationLoyalty(): NavDirections {
            return MobileNavigationDirections.navigationLoyalty()
        }

        /**
         * Distinct from navToShop above, since each calls its own shared function.
         */
        fun navigationShop(): NavDirections {
            return MobileNavigationDirections.navigationShop()
        }
    }
}
