/*
 * Exposes each global navigation action in the shared mobile navigation graph as a no-argument
 * function on this class's companion object. Each function returns the NavDirections built by the
 * same-named member of MobileNavigationDirections, so code on the change-payment-method screen can
 * use this class's name for any global action. Nothing is cached or shared between calls, and the
 * functions need no call order. Any argument or destination the returned directions carry is
 * decided entirely by MobileNavigationDirections.
 */
package com.zallelor.android.ui.checkout

import androidx.navigation.NavDirections

import com.zallelor.android.MobileNavigationDirections

/**
 * The private constructor stops instances from being made, so the functions are only reached
 * through the companion, for example ChangePaymentMethodFragmentDirections.navigateAddAddress().
 */
class ChangePaymentMethodFragmentDirections private constructor() {
    companion object {
        /**
         * Each function here is a one-line forward with no parameters, so a caller cannot supply
         * navigation arguments through this class and must use MobileNavigationDirections or the
         * returned object for that.
         */
        fun navigationLoyalty(): NavDirections {
            return MobileNavigationDirections.navigationLoyalty()
        }

        /**
         * navigationShop and navToShop further down forward to two different members of the shared
         * object, so they can lead to different actions even though their names look alike.
         */
        fun navigationShop(): NavDirections {
            return MobileNavigationDirections.navigationShop()
        }

        fun navigationAccount(): NavDirections {
            return MobileNavigationDirections.navigationAccount()
        }

        fun navigationStore(): NavDirections {
            return MobileNavigationDirections.navigationStore()
        }

        fun navigationPdp(): NavDirections {
            return MobileNavigationDirections.navigationPdp()
        }

        fun navigationShopTheLookFragment(): NavDirections {
            return MobileNavigationDirections.navigationShopTheLookFragment()
        }

        /**
         * navigationPdpReview is a separate action from navigationPdp; each forwards to its own
         * member.
         */
        fun navigationPdpReview(): NavDirections {
            return MobileNavigationDirections.navigationPdpReview()
        }

        fun navigationPlp(): NavDirections {
            return MobileNavigationDirections.navigationPlp()
        }

        fun navigationSubCategories(): NavDirections {
            return MobileNavigationDirections.navigationSubCategories()
        }

        fun navigationDiscover(): NavDirections {
            return MobileNavigationDirections.navigationDiscover()
        }

        /**
         * The name uses a nav prefix instead of navigation, but it forwards to the member of the
         * same spelling just like the others.
         */
        fun navToSearch(): NavDirections {
            return MobileNavigationDirections.navToSearch()
        }

        fun navigationCartFragment(): NavDirections {
            return MobileNavigationDirections.navigationCartFragment()
        }

        /**
         * The name has no navigation prefix, but like every other function here it returns the
         * shared object's directions unchanged.
         */
        fun checkOutFragment(): NavDirections {
            return MobileNavigationDirections.checkOutFragment()
        }

        fun navigationEarnPointListFragment(): NavDirections {
            return MobileNavigationDirections.navigationEarnPointListFragment()
        }

        fun navigationBenefitFragment(): NavDirections {
            return MobileNavigationDirections.navigationBenefitFragment()
        }

        fun navigationBenefitDetailFragment(): NavDirections {
            return MobileNavigationDirections.navigationBenefitDetailFragment()
        }

        fun navigationFilterFragment(): NavDirections {
            return MobileNavigationDirections.navigationFilterFragment()
        }

        fun navigateAccountWishlistFragment(): NavDirections {
            return MobileNavigationDirections.navigateAccountWishlistFragment()
        }

        /**
         * navigationAskQuestion and navigateAskQuestion just below are two separate forwards to
         * two separate members, so renaming or removing one leaves the other in place.
         */
        fun navigationAskQuestion(): NavDirections {
            return MobileNavigationDirections.navigationAskQuestion()
        }

        fun navigateAskQuestion(): NavDirections {
            return MobileNavigationDirections.navigateAskQuestion()
        }

        /**
         * Returns the shared directions unchanged; no payment data is passed along from here.
         */
        fun navigateAfterPayWebView(): NavDirections {
            return MobileNavigationDirections.navigateAfterPayWebView()
        }

        fun navigateStoreDetail(): NavDirections {
            return MobileNavigationDirections.navigateStoreDetail()
        }

        fun navigateAddAddress(): NavDirections {
            return MobileNavigationDirections.navigateAddAddress()
        }

        fun navigateAddPickupAddress(): NavDirections {
            return MobileNavigationDirections.navigateAddPickupAddress()
        }

        fun navigateShippingMethod(): NavDirections {
            return MobileNavigationDirections.navigateShippingMethod()
        }

        fun navigateChangeShipping(): NavDirections {
            return MobileNavigationDirections.navigateChangeShipping()
        }

        /**
         * This screen's own action is also listed, because the companion mirrors the whole set of
         * global actions and does not leave out the current screen.
         */
        fun navigateChangePaymentMethod(): NavDirections {
            return MobileNavigationDirections.navigateChangePaymentMethod()
        }

        fun navigateAddPaymentMethodFragment(): NavDirections {
            return MobileNavigationDirections.navigateAddPaymentMethodFragment()
        }

        fun navigateAccountActivityFragment(): NavDirections {
            return MobileNavigationDirections.navigateAccountActivityFragment()
        }

        fun navigateAccountProfileFragment(): NavDirections {
            return MobileNavigationDirections.navigateAccountProfileFragment()
        }

        fun navigateSearchAddressFragment(): NavDirections {
            return MobileNavigationDirections.navigateSearchAddressFragment()
        }

        fun navigateAccountShippingAddressFragment(): NavDirections {
            return MobileNavigationDirections.navigateAccountShippingAddressFragment()
        }

        fun navigateAccountPaymentMethodFragment(): NavDirections {
            return MobileNavigationDirections.navigateAccountPaymentMethodFragment()
        }

        fun navigateAccountInboxFragment(): NavDirections {
            return MobileNavigationDirections.navigateAccountInboxFragment()
        }

        fun navigateAccountPurchaseDetailsFragment(): NavDirections {
            return MobileNavigationDirections.navigateAccountPurchaseDetailsFragment()
        }

        fun navigateMessageDetailFragment(): NavDirections {
            return MobileNavigationDirections.navigateMessageDetailFragment()
        }

        /**
         * actionNavigationInbox, navToInbox and navToInboxDetails each forward to a different
         * member, so callers must pick the one whose action they mean.
         */
        fun actionNavigationInbox(): NavDirections {
            return MobileNavigationDirections.actionNavigationInbox()
        }

        fun homeToUserRegistration(): NavDirections {
            return MobileNavigationDirections.homeToUserRegistration()
        }

        /**
         * navigateToOrderConfirmation and navToOrderConfirmation below forward to two distinct
         * members of the shared object and are not aliases here.
         */
        fun navigateToOrderConfirmation(): NavDirections {
            return MobileNavigationDirections.navigateToOrderConfirmation()
        }

        fun signInMobileFragment(): NavDirections {
            return MobileNavigationDirections.signInMobileFragment()
        }

        fun navToOrderConfirmation(): NavDirections {
            return MobileNavigationDirections.navToOrderConfirmation()
        }

        fun navToShop(): NavDirections {
            return MobileNavigationDirections.navToShop()
        }

        fun navToInbox(): NavDirections {
            return MobileNavigationDirections.navToInbox()
        }

        fun navToInboxDetails(): NavDirections {
            return MobileNavigationDirections.navToInboxDetails()
        }

        /**
         * Returns the shared directions unchanged, like every other function in this companion;
         * nothing here checks sign-in state.
         */
        fun unauthenticatedFragment(): NavDirections {
            return MobileNavigationDirections.unauthenticatedFragment()
        }

        /**
         * The redeem functions from here to navigationCartRedeemConfirmation each forward to their
         * own member; the Discover, Shop, PLP and PDP variants are separate actions, not one
         * action with a parameter.
         */
        fun navigationRedeemReward(): NavDirections {
            return MobileNavigationDirections.navigationRedeemReward()
        }

        fun navigationRedeemRewardCart(): NavDirections {
            return MobileNavigationDirections.navigationRedeemRewardCart()
        }

        fun navigationRedeemConfirmation(): NavDirections {
            return MobileNavigationDirections.navigationRedeemConfirmation()
        }

        fun navigationRedeemConfirmationDiscover(): NavDirections {
            return MobileNavigationDirections.navigationRedeemConfirmationDiscover()
        }

        fun navigationRedeemConfirmationShop(): NavDirections {
            return MobileNavigationDirections.navigationRedeemConfirmationShop()
        }

        fun navigationRedeemConfirmationPLP(): NavDirections {
            return MobileNavigationDirections.navigationRedeemConfirmationPLP()
        }

        fun navigationRedeemConfirmationPDP(): NavDirections {
            return MobileNavigationDirections.navigationRedeemConfirmationPDP()
        }

        fun navigationCartRedeemConfirmation(): NavDirections {
            return MobileNavigationDirections.navigationCartRedeemConfirmation()
        }

        fun navigationTermsAndCondition(): NavDirections {
            return MobileNavigationDirections.navigationTermsAndCondition()
        }

        fun navigationRewardCertificateDetails(): NavDirections {
            return MobileNavigationDirections.navigationRewardCertificateDetails()
        }

        fun navigationMembershipCardDetails(): NavDirections {
            return MobileNavigationDirections.navigationMembershipCardDetails()
        }

        fun navigationBuyGiftCard(): NavDirections {
            return MobileNavigationDirections.navigationBuyGiftCard()
        }

        fun navigateAccountPurchaseHistoryFragment(): NavDirections {
            return MobileNavigationDirections.navigateAccountPurchaseHistoryFragment()
        }

        /**
         * navigateErrorStateFragment, navigateRedeemErrorStateFragment and
         * navigateCartRedeemErrorStateFragment are three separate actions; this class adds no
         * logic to tell them apart.
         */
        fun navigateErrorStateFragment(): NavDirections {
            return MobileNavigationDirections.navigateErrorStateFragment()
        }

        /**
         * The three campaign instant-earn functions forward to three separate members, one each
         * for the start, success and complete names.
         */
        fun navigationCampaignInstantEarnPoint(): NavDirections {
            return MobileNavigationDirections.navigationCampaignInstantEarnPoint()
        }

        fun navigationCampaignInstantEarnPointSuccess(): NavDirections {
            return MobileNavigationDirections.navigationCampaignInstantEarnPointSuccess()
        }

        fun navigationCampaignInstantEarnPointComplete(): NavDirections {
            return MobileNavigationDirections.navigationCampaignInstantEarnPointComplete()
        }

        fun navigateSweepstakesDetailFragment(): NavDirections {
            return MobileNavigationDirections.navigateSweepstakesDetailFragment()
        }

        fun navigateRedeemErrorStateFragment(): NavDirections {
            return MobileNavigationDirections.navigateRedeemErrorStateFragment()
        }

        fun navigateCartRedeemErrorStateFragment(): NavDirections {
            return MobileNavigationDirections.navigateCartRedeemErrorStateFragment()
        }

        fun navigationGPSLanding(): NavDirections {
            return MobileNavigationDirections.navigationGPSLanding()
        }

        fun navigationFindStore(): NavDirections {
            return MobileNavigationDirections.navigationFindStore()
        }

        fun navigationZallelorCommercialsFragment(): NavDirections {
            return MobileNavigationDirections.navigationZallelorCommercialsFragment()
        }

        /**
         * The question functions from here to the end of the companion forward the same way, each
         * to its own member with no arguments.
         */
        fun navigationZipCodeQuestion(): NavDirections {
            return MobileNavigationDirections.navigationZipCodeQuestion()
        }

        fun navigationBirthDayQuestion(): NavDirections {
            return MobileNavigationDirections.navigationBirthDayQuestion()
        }

        fun navigationAnswerAndEarnQuestionFragment(): NavDirections {
            return MobileNavigationDirections.navigationAnswerAndEarnQuestionFragment()
        }
    }
}
